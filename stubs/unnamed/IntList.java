package unnamed;

/** Stand-in for androidx.collection.IntList: c(i) = the i-th value. */
public final class IntList {
    private final int[] values;
    public final int size;

    public IntList(int... values) {
        this.values = values;
        this.size = values.length;
    }

    public int c(int index) {
        return values[index];
    }
}
