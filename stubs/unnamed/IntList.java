package unnamed;

/** Stand-in for androidx.collection.IntList: b = size, c(i) = the i-th value. */
public final class IntList {
    private final int[] values;
    public final int b;

    public IntList(int... values) {
        this.values = values;
        this.b = values.length;
    }

    public int c(int index) {
        return values[index];
    }
}
