package unnamed;

import java.util.Objects;

/**
 * Stand-in for Guava's CompactHashing (the table helpers of CompactHashMap). A table is a byte[],
 * short[] or int[] by size; a slot holds an entry index plus one (0 = empty). An entry's int keeps
 * the hash bits above the mask and, under the mask, the next entry of its chain plus one. The
 * bag's Compose members (content, run, wrap) are the Compose stand-in's.
 */
public final class CompactHashing {
    private static final int BYTE_MAX_SIZE = 1 << 8;
    private static final int SHORT_MAX_SIZE = 1 << 16;
    private static final int C1 = 0xcc9e2d51;
    private static final int C2 = 0x1b873593;

    private CompactHashing() {
    }

    /** The Settings screen (the screens' bag member): see SettingsScreen. */
    public static void content(PlayerViewModel vm, Function0 onBack, ComposeScope composer, int changed) {
        SettingsScreen.content(vm, onBack, composer, changed);
    }

    /**
     * A value of source animated over duration ms under the label name, each value handed to
     * onValue (ScopedAction restarts it). The stand-in draws no frames: the end value goes at once.
     */
    public static void run(String name, long duration, Function0 source, Function1 onValue, ComposeScope composer, int changed) {
        onValue.apply(source.invoke());
    }

    /** Guava's Hashing.smearedHash: spreads the hash bits (null hashes to 0). */
    public static int hash(Object o) {
        int code = o == null ? 0 : o.hashCode();
        return C2 * Integer.rotateLeft(code * C1, 15);
    }

    public static Object createTable(int buckets) {
        if (buckets < 2 || buckets > (1 << 30) || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + buckets);
        }
        if (buckets <= BYTE_MAX_SIZE) {
            return new byte[buckets];
        } else if (buckets <= SHORT_MAX_SIZE) {
            return new short[buckets];
        } else {
            return new int[buckets];
        }
    }

    public static int tableGet(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 0xFF;
        } else if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xFFFF;
        } else {
            return ((int[]) table)[index];
        }
    }

    public static void tableSet(int index, int entry, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    /** Guava's maskCombine: prefix's bits above the mask with suffix's bits under it. */
    public static int withNext(int prefix, int suffix, int mask) {
        return (prefix & ~mask) | (suffix & mask);
    }

    /**
     * Unlinks the entry for key (and value, when values is not null) from its bucket chain and
     * returns its index, or -1 when absent. The entry arrays themselves are left to the caller.
     */
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = hash(key);
        int tableIndex = hash & mask;
        int next = tableGet(tableIndex, table);
        if (next == 0) {
            return -1;
        }
        int hashPrefix = hash & ~mask;
        int lastEntryIndex = -1;
        do {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            if ((entry & ~mask) == hashPrefix && Objects.equals(key, keys[entryIndex])
                    && (values == null || Objects.equals(value, values[entryIndex]))) {
                int newNext = entry & mask;
                if (lastEntryIndex == -1) {
                    tableSet(tableIndex, newNext, table);
                } else {
                    entries[lastEntryIndex] = withNext(entries[lastEntryIndex], newNext, mask);
                }
                return entryIndex;
            }
            lastEntryIndex = entryIndex;
            next = entry & mask;
        } while (next != 0);
        return -1;
    }
}
