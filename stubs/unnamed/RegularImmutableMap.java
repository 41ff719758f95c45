package unnamed;

/**
 * Stand-in for Guava's RegularImmutableMap: entries kept as alternating keys and values, found
 * through an open-addressing table of entry indices (null for fewer than two entries, which are
 * then scanned). keyOffset 0 looks up keys, 1 looks up values (an inverse map).
 */
public final class RegularImmutableMap<K, V> extends ImmutableBiMap<K, V> {
    public static final RegularImmutableMap EMPTY = new RegularImmutableMap(null, new Object[0], 0);

    public final transient Object hashTable;
    public final transient Object[] alternatingKeysAndValues;
    public final transient int size;

    public RegularImmutableMap(Object hashTable, Object[] alternatingKeysAndValues, int size) {
        this.hashTable = hashTable;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    /** Builds the map from the first n entries; a repeated key throws IllegalArgumentException. */
    public static RegularImmutableMap create(int n, Object[] alternatingKeysAndValues) {
        if (n == 0) {
            return EMPTY;
        }
        int tableSize = n >= 2 ? ImmutableSetBase.hashBits(n) : 0;
        Object table = createHashTable(alternatingKeysAndValues, n, tableSize, 0);
        if (table instanceof Object[]) {
            throw ((ErrorHolder) ((Object[]) table)[2]).toException();
        }
        return new RegularImmutableMap(table, alternatingKeysAndValues, n);
    }

    /**
     * Returns the table (an int[] of entry indices, -1 = empty bucket; null when tableSize is 0),
     * or on a repeated key an Object[] whose element 2 is the ErrorHolder. Null keys or values
     * throw NullPointerException.
     */
    public static Object createHashTable(Object[] alternatingKeysAndValues, int n, int tableSize, int keyOffset) {
        for (int i = 0; i < n; i++) {
            Object key = alternatingKeysAndValues[2 * i + keyOffset];
            Object value = alternatingKeysAndValues[2 * i + (keyOffset ^ 1)];
            if (key == null || value == null) {
                throw new NullPointerException("null entry: " + key + "=" + value);
            }
        }
        if (tableSize == 0) {
            return null;
        }
        int mask = tableSize - 1;
        // The table is always an int[] here, where Guava picks a byte[], short[] or int[] by table
        // size.
        int[] table = new int[tableSize];
        java.util.Arrays.fill(table, -1);
        for (int i = 0; i < n; i++) {
            Object key = alternatingKeysAndValues[2 * i + keyOffset];
            for (int h = CompactHashing.hash(key); ; h++) {
                int bucket = h & mask;
                int previous = table[bucket];
                if (previous == -1) {
                    table[bucket] = i;
                    break;
                }
                if (alternatingKeysAndValues[2 * previous + keyOffset].equals(key)) {
                    ErrorHolder duplicate = new ErrorHolder(key, alternatingKeysAndValues[2 * previous + (keyOffset ^ 1)],
                            alternatingKeysAndValues[2 * i + (keyOffset ^ 1)]);
                    return new Object[] {null, null, duplicate};
                }
            }
        }
        return table;
    }

    /** The value paired with key (the key at keyOffset of an entry), or null. */
    public static Object lookup(Object hashTable, Object[] alternatingKeysAndValues, int size, int keyOffset, Object key) {
        if (key == null) {
            return null;
        }
        if (hashTable == null) {
            for (int i = 0; i < size; i++) {
                if (alternatingKeysAndValues[2 * i + keyOffset].equals(key)) {
                    return alternatingKeysAndValues[2 * i + (keyOffset ^ 1)];
                }
            }
            return null;
        }
        int[] table = (int[]) hashTable;
        int mask = table.length - 1;
        for (int h = CompactHashing.hash(key); ; h++) {
            int index = table[h & mask];
            if (index == -1) {
                return null;
            }
            if (alternatingKeysAndValues[2 * index + keyOffset].equals(key)) {
                return alternatingKeysAndValues[2 * index + (keyOffset ^ 1)];
            }
        }
    }

    @Override
    public V get(Object key) {
        return (V) lookup(hashTable, alternatingKeysAndValues, size, 0, key);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public ImmutableMapEntrySet createEntrySet() {
        return new ImmutableMapEntrySet(this, alternatingKeysAndValues, 0, size);
    }

    @Override
    public ImmutableMapKeySet createKeySet() {
        return new ImmutableMapKeySet(this, new KeyArray(alternatingKeysAndValues, 0, size));
    }

    @Override
    public ImmutableCollectionBase createValues() {
        return new KeyArray(alternatingKeysAndValues, 1, size);
    }
}
