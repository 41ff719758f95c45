package unnamed;

import java.util.Set;

/** Stand-in for Guava's ImmutableSet: a read-only set with Set's equals and hashCode. */
public abstract class ImmutableSetBase<E> extends ImmutableCollectionBase<E> implements Set<E> {
    private static final int MAX_TABLE_SIZE = 1 << 30;
    private static final double DESIRED_LOAD_FACTOR = 0.7;
    private static final int CUTOFF = (int) (MAX_TABLE_SIZE * DESIRED_LOAD_FACTOR);

    /**
     * Guava's chooseTableSize: the power-of-two hash table size for setSize entries at a load
     * factor of at most 0.7 (at least 4 buckets for two entries).
     */
    public static int hashBits(int setSize) {
        setSize = Math.max(setSize, 2);
        if (setSize < CUTOFF) {
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * DESIRED_LOAD_FACTOR < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        if (setSize >= MAX_TABLE_SIZE) {
            throw new IllegalArgumentException("collection too large");
        }
        return MAX_TABLE_SIZE;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set set = (Set) other;
        try {
            return size() == set.size() && containsAll(set);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return SetUtils.setHashCode(this);
    }
}
