package unnamed;

/**
 * Stand-in for Guava's RegularImmutableMap.KeysOrValuesAsList: the keys (offset 0) or values
 * (offset 1) of an alternating key/value array, read in place.
 */
public final class KeyArray extends ImmutableListBase {
    public final transient Object[] alternatingKeysAndValues;
    public final transient int offset;
    public final transient int size;

    public KeyArray(Object[] alternatingKeysAndValues, int offset, int size) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        // A negative index gets this same message here, where Guava says instead that the index
        // must not be negative.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return alternatingKeysAndValues[2 * index + offset];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isPartial() {
        return true;
    }
}
