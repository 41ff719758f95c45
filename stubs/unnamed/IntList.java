package unnamed;

/** Stand-in for androidx.collection.IntList. */
public final class IntList {
    private final int[] values;
    public final int size;

    public IntList(int... values) {
        this.values = values;
        this.size = values.length;
    }

    public int get(int index) {
        return values[index];
    }
}
