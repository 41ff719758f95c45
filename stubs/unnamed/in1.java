package unnamed;

/** Stand-in for androidx.collection.IntList: b = size, c(i) = the i-th value. */
public final class in1 {
    private final int[] values;
    public final int b;

    public in1(int... values) {
        this.values = values;
        this.b = values.length;
    }

    public int c(int index) {
        return values[index];
    }
}
