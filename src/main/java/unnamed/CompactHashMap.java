/*
 * Stores map entries densely in three parallel arrays (hashes, keys, values) in insertion order,
 * next to a bucket table whose slots hold the 1-based index of the first entry of each chain, with
 * 0 meaning empty. Each hashes element packs the hash bits above mask() with the 1-based index of
 * the next chain entry in the bits at and below the mask. Lookup, put, removal and resizing all
 * walk these same chains. The first put allocates the arrays, sized from the expected count kept
 * in hashFlags. When a chain grows too long, every entry moves into a LinkedHashMap held in the
 * table field, and the public methods then forward to it through getDelegate.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CompactHashMap extends AbstractMap implements Serializable {
    /**
     * Sentinel that removeInternal returns for an absent key, so that a key stored with a null
     * value can still be told apart from a missing one.
     */
    public static final Object NOT_FOUND = new Object();
    /**
     * Holds the bucket table from CompactHashing.createTable while the map is compact; once
     * getDelegate finds a Map here, operations forward to it; null until the first put.
     */
    public transient Object table;
    public transient int[] hashes;
    public transient Object[] keys;
    public transient Object[] values;
    // Before allocation this holds the expected size; afterwards the low 5 bits hold
    // the log2 of the table size and the upper bits count modifications.
    public transient int hashFlags;
    /**
     * Number of live entries; they occupy indices 0 to count - 1 of the three arrays, and removal
     * keeps them contiguous by moving the last entry down.
     */
    public transient int count;
    public transient MapView keySetView;
    public transient MapView entrySetView;
    public transient MapCollectionView valuesView;

    /**
     * Returns the removed value or NOT_FOUND; it never consults the delegate, so remove checks for
     * one first.
     */
    public final Object removeInternal(Object key) {
        if (isUninitialized()) {
            return NOT_FOUND;
        }
        int mask = mask();
        Object table = this.table;
        Objects.requireNonNull(table);
        int index = CompactHashing.removeEntry(key, null, mask, table, getHashes(), getKeys(), null);
        if (index == -1) {
            return NOT_FOUND;
        }
        Object removedValue = getValues()[index];
        // Must run before count is decremented, because moveLastEntry locates the last entry
        // through size().
        moveLastEntry(index, mask);
        count--;
        // Bumps the modification counter kept above the low 5 bits, leaving the table-size log
        // unchanged.
        hashFlags += 1 << VALUE_SIZE_LOG;
        return removedValue;
    }

    @Override
    public final Object get(Object key) {
        Map map = getDelegate();
        if (map != null) return map.get(key);

        int index = indexOf(key);
        if (index == -1) return null;
        else return getValues()[index];
    }

    @Override
    public final boolean containsKey(Object key) {
        Map map = getDelegate();
        if (map != null) return map.containsKey(key);
        return indexOf(key) != -1;
    }

    @Override
    public final boolean containsValue(Object value) {
        Map map = getDelegate();
        if (map != null) return map.containsValue(value);

        // Linear scan over the dense value array, so the cost grows with count.
        for (int j = 0; j < count; j++) {
            if ((Equality.equal(value, getValues()[j])))
                return true;
        }

        return false;
    }

    // Moves the last entry into the freed slot and relinks its bucket chain.
    public final void moveLastEntry(int index, int mask) {
        Object table = this.table;
        Objects.requireNonNull(table);
        int lastIndex = this.size() - 1;
        int[] hashes = this.getHashes();
        Object[] keys = this.getKeys();
        Object[] values = this.getValues();
        // When the freed slot is the last one, only clearing is needed; otherwise the last entry
        // is copied down and exactly one link that pointed at it is rewritten.
        if (index < lastIndex) {
            keys[index] = keys[lastIndex];
            values[index] = values[lastIndex];
            keys[lastIndex] = null;
            values[lastIndex] = null;
            hashes[index] = hashes[lastIndex];
            hashes[lastIndex] = 0;
            // Recomputes the moved key's bucket; if the bucket head names the old last entry, the
            // head is rewritten, else the loop walks the chain to the entry whose next link is
            // lastIndex + 1. Example: count 5 and index 1 turn link value 5 into 2.
            int hashSlot = CompactHashing.hash(keys[index]) & mask;
            int hashField = CompactHashing.tableGet(hashSlot, table);
            if (hashField == lastIndex + 1) {
                CompactHashing.tableSet(hashSlot, index + 1, table);
            } else {
                while (true) {
                    int hashIndex = hashField - 1;
                    int currentEntry = hashes[hashIndex];
                    hashField = currentEntry & mask;
                    if (hashField == lastIndex + 1) {
                        hashes[hashIndex] = CompactHashing.withNext(currentEntry, index + 1, mask);
                        break;
                    }
                }
            }
        } else {
            keys[index] = null;
            values[index] = null;
            hashes[index] = 0;
        }
    }

    public final boolean isUninitialized() {
        return table == null;
    }

    /**
     * Hashes the key, reads the chain head at hash & mask, then follows next links, comparing the
     * stored high hash bits before calling Equality.equal; returns the dense index or -1.
     */
    public final int indexOf(Object key) {
        if (isUninitialized()) return -1;

        int hash = CompactHashing.hash(key);
        int mask = mask();
        Object table = this.table;
        Objects.requireNonNull(table);
        int hashField = CompactHashing.tableGet(hash & mask, table);
        if (hashField == 0) return -1;

        // Each entry stores only the bits above the mask, so only those are compared; the bucket
        // itself already fixes the low bits.
        int hashPrefix = hash & ~mask;
        do {
            int hashIndex = hashField - 1;
            int currentEntry = getHashes()[hashIndex];
            if ((currentEntry & ~mask) == hashPrefix && Equality.equal(key, getKeys()[hashIndex])) {
                return hashIndex;
            }

            hashField = currentEntry & mask;
        } while (hashField != 0);

        return -1;
    }

    /**
     * The low 5 bits of hashFlags hold log2 of the table size; for example 4 gives mask 15 for a
     * 16-slot table.
     */
    public final int mask() {
        return (1 << (hashFlags & 31)) - 1;
    }

    @Override
    public final int size() {
        Map map = getDelegate();
        if (map != null) return map.size();
        return count;
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final Set keySet() {
        MapView keyView = keySetView;
        if (keyView == null) {
            keyView = new MapView(this, (byte) 1);
            keySetView = keyView;
        }
        return keyView;
    }

    @Override
    public final Set entrySet() {
        MapView entryView = entrySetView;
        if (entryView == null) {
            entryView = new MapView(this, (byte) 0);
            entrySetView = entryView;
        }
        return entryView;
    }

    @Override
    public final Collection values() {
        MapCollectionView values = valuesView;
        if (values == null) {
            values = new MapCollectionView(this, (byte) 2);
            valuesView = values;
        }
        return values;
    }

    @Override
    public final Object put(Object key, Object value) {
        // On the first put hashFlags still holds the expected size. Example for expected size 8:
        // capacity 9 rounds up to 16, the table gets 16 slots, the low bits become 4 (mask 15),
        // and the arrays start at length 8.
        if (isUninitialized()) {
            int highestOneBit;
            Checks.checkState("Arrays already allocated", isUninitialized());
            int initialSize = hashFlags;
            int newCapacity = Math.max(initialSize + 1, 2);
            highestOneBit = Integer.highestOneBit(newCapacity);

            if (newCapacity > (1.0d * highestOneBit)) {
                newCapacity = highestOneBit << 1;

                // Doubling 2^30 overflows to a negative number, so the capacity is capped at 2^30.
                if (newCapacity <= 0) {
                    newCapacity = 1073741824;
                }
            } else {
                newCapacity = highestOneBit;
            }

            // Keeps at least 4 table slots even for tiny expected sizes.
            int tableSize = Math.max(4, newCapacity);
            table = CompactHashing.createTable(tableSize);
            highestOneBit = 32 - Integer.numberOfLeadingZeros(tableSize - 1);
            hashFlags = CompactHashing.withNext(hashFlags, highestOneBit, 31);
            hashes = new int[initialSize];
            keys = new Object[initialSize];
            values = new Object[initialSize];
        }

        // Checked only after allocation, because a delegate also lives in the table field.
        Map delegate = getDelegate();
        if (delegate != null) return delegate.put(key, value);

        int entryIndex = count;
        int newEntryCount = entryIndex + 1;
        int hash = CompactHashing.hash(key);
        int localMask = mask();
        int slot = hash & localMask;
        Object table = this.table;
        Objects.requireNonNull(table);
        int hashField = CompactHashing.tableGet(slot, table);
        // Empty bucket: the new entry becomes the chain head, unless the entry count would exceed
        // the mask; in that case resizeTable builds a larger table with the new entry already
        // linked.
        if (hashField == 0) {
            if (newEntryCount > localMask) {
                // The table grows 4 times while the mask is below 32 and 2 times after that; e.g.
                // mask 15 receiving a 16th entry gives 64 slots.
                localMask = resizeTable(localMask, (localMask + 1) * (localMask < 32 ? 4 : 2), hash, entryIndex);
            } else {
                CompactHashing.tableSet(slot, newEntryCount, table);
            }
        } else {
            int hashPrefix = ~localMask;
            int keyHashPrefix = hash & hashPrefix;
            int collisionCount = 0;
            int hashIndex;
            int currentEntry;
            Object oldValue;
            // Walks the chain; a matching key only replaces its value and returns the old one,
            // leaving count and the modification counter unchanged.
            do {
                hashIndex = hashField - 1;
                currentEntry = getHashes()[hashIndex];
                if ((currentEntry & hashPrefix) == keyHashPrefix && Equality.equal(key, getKeys()[hashIndex])) {
                    oldValue = getValues()[hashIndex];
                    getValues()[hashIndex] = value;
                    return oldValue;
                }

                hashField = currentEntry & localMask;
                ++collisionCount;
            } while (hashField != 0);

            // Too many collisions in one bucket: fall back to a LinkedHashMap delegate.
            if (collisionCount >= 9) {
                // Copies the entries in dense-array order into a LinkedHashMap sized to the
                // current table with load factor 1, stores it in table and drops the arrays. count
                // is left as it was, while size() now reads the delegate.
                int capacity = mask() + 1;
                Map map = new LinkedHashMap<>(capacity, 1.0f);

                // -1 skips the copy loop when the map is empty.
                int i = this.isEmpty() ? -1 : 0;

                if (i >= 0) {
                    while (true) {
                        map.put(getKeys()[i], getValues()[i]);
                        ++i;
                        if (i >= count) {
                            break;
                        }
                    }
                }

                this.table = map;
                hashes = null;
                keys = null;
                values = null;
                hashFlags += 1 << VALUE_SIZE_LOG;
                return map.put(key, value);
            }

            // Otherwise the new entry is appended after hashIndex, the last entry visited in the
            // chain, by setting that entry's next link.
            if (newEntryCount > localMask) {
                localMask = resizeTable(localMask, (localMask + 1) * (localMask < 32 ? 4 : 2), hash, entryIndex);
            } else {
                getHashes()[hashIndex] = CompactHashing.withNext(currentEntry, newEntryCount, localMask);
            }
        }

        // The entry arrays grow separately from the table, by about half plus an odd rounding,
        // with a cap: 8 becomes (4 + 8) | 1 = 13, and 3 becomes 5.
        int length = getHashes().length;
        if (newEntryCount > length) {
            int newSize = Math.min(1073741823, Math.max(1, length >>> 1) + length | 1);

            if (newSize != length) {
                hashes = Arrays.copyOf(getHashes(), newSize);
                keys = Arrays.copyOf(getKeys(), newSize);
                values = Arrays.copyOf(getValues(), newSize);
            }
        }

        // A next link of 0 marks the new entry as the tail of its chain.
        int newEntry = CompactHashing.withNext(hash, 0, localMask);
        getHashes()[entryIndex] = newEntry;
        getKeys()[entryIndex] = key;
        getValues()[entryIndex] = value;

        count = newEntryCount;
        hashFlags += 1 << VALUE_SIZE_LOG;

        return null;
    }

    /**
     * Builds a newCapacity-slot table, links the pending entry at targetEntryIndex first, then
     * pushes each old chain entry onto the head of its new bucket; returns the new mask and stores
     * its log2 in hashFlags.
     */
    public final int resizeTable(int oldMask, int newCapacity, int targetHash, int targetEntryIndex) {
        Object newTable = CompactHashing.createTable(newCapacity);
        int newMask = newCapacity - 1;
        if (targetEntryIndex != 0) {
            CompactHashing.tableSet(targetHash & newMask, targetEntryIndex + 1, newTable);
        }

        Object oldTable = this.table;
        Objects.requireNonNull(oldTable);
        int[] hashes = this.getHashes();

        for (int bucket = 0; bucket <= oldMask; ++bucket) {
            int entryNumber = CompactHashing.tableGet(bucket, oldTable);

            while (entryNumber != 0) {
                int hashIndex = entryNumber - 1;
                int entry = hashes[hashIndex];
                // Rebuilds the usable hash bits: the stored prefix supplies the bits above oldMask
                // and the old bucket number supplies the rest.
                int fullHash = (entry & ~oldMask) | bucket;
                int newBucket = fullHash & newMask;
                int nextEntry = CompactHashing.tableGet(newBucket, newTable);
                CompactHashing.tableSet(newBucket, entryNumber, newTable);
                // Stores the prefix for the wider mask with the previous head as its next link,
                // which prepends the entry to the new chain.
                hashes[hashIndex] = CompactHashing.withNext(fullHash, nextEntry, newMask);
                // Reads the next link from the saved old entry, because hashes[hashIndex] was just
                // overwritten.
                entryNumber = entry & oldMask;
            }
        }

        table = newTable;
        int leadingZeros = Integer.numberOfLeadingZeros(newMask);
        hashFlags = CompactHashing.withNext(hashFlags, 32 - leadingZeros, 31);
        return newMask;
    }

    @Override
    public final Object remove(Object key) {
        // A delegate must be handled here, because removeInternal does not look at it.
        Map delegate = getDelegate();
        if (delegate != null) {
            return delegate.remove(key);
        }

        Object removed = removeInternal(key);
        return removed == NOT_FOUND ? null : removed;
    }

    public final int[] getHashes() {
        int[] hashes = this.hashes;
        Objects.requireNonNull(hashes);
        return hashes;
    }

    public final Object[] getKeys() {
        Object[] keys = this.keys;
        Objects.requireNonNull(keys);
        return keys;
    }

    public final Object[] getValues() {
        Object[] values = this.values;
        Objects.requireNonNull(values);
        return values;
    }

    /**
     * Non-null only after the collision fallback has replaced the table with a Map.
     */
    public final Map getDelegate() {
        Object table = this.table;
        return table instanceof Map ? (Map) table : null;
    }

    @Override
    public final void clear() {
        // An uninitialized map has nothing to clear.
        if (!isUninitialized()) {
            hashFlags += 1 << VALUE_SIZE_LOG;
            Map delegate = getDelegate();
            if (delegate != null) {
                // size() is read before table is nulled, because it reads the delegate; the next
                // put then reallocates compact arrays sized to the old size, with a minimum of 3.
                hashFlags = Math.min(Math.max(size(), 3), 1073741823);
                delegate.clear();
                table = null;
                count = 0;
            } else {
                // Only the first count slots can hold data. The bucket table is zeroed in
                // whichever primitive array type it was created as, so every chain disappears
                // while array capacity stays.
                Arrays.fill(getKeys(), 0, count, null);
                Arrays.fill(getValues(), 0, count, null);
                Object table = this.table;
                Objects.requireNonNull(table);
                if (table instanceof byte[]) {
                    Arrays.fill((byte[]) table, (byte) 0);
                } else if (table instanceof short[]) {
                    Arrays.fill((short[]) table, (short) 0);
                } else {
                    Arrays.fill((int[]) table, 0);
                }

                Arrays.fill(getHashes(), 0, count, 0);
                count = 0;
            }
        }
    }

    /**
     * Both factories store only an expected size in hashFlags and allocate nothing until the first
     * put; size 8 gives a 16-slot table and size 3 a 4-slot table.
     */
    public static CompactHashMap createWithDefaultSize() {
        CompactHashMap instance = new CompactHashMap();
        int initialSize = 8;
        instance.hashFlags = Math.min(Math.max(initialSize, 1), 1073741823);
        return instance;
    }

    public static CompactHashMap createEmpty() {
        CompactHashMap instance = new CompactHashMap();
        int initialSize = 3;
        instance.hashFlags = Math.min(Math.max(initialSize, 1), 1073741823);
        return instance;
    }

    /**
     * Shift that places modification-counter increments above the 5 bits holding the table-size
     * log.
     */
    private static final int VALUE_SIZE_LOG = 5;

    // The fields are transient: the entries are written as a count and key, value pairs.
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        // Writes the size, then alternating key and value objects in entrySet order; readObject
        // replays them through put.
        stream.writeInt(size());
        for (Object entry : entrySet()) {
            stream.writeObject(((Map.Entry) entry).getKey());
            stream.writeObject(((Map.Entry) entry).getValue());
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        int elementCount = stream.readInt();
        // Stores the count as the expected size, so the first replayed put allocates arrays of
        // that length; a count of 0 still gives 1.
        hashFlags = Math.min(Math.max(elementCount, 1), 1073741823);
        for (int i = 0; i < elementCount; i++) {
            put(stream.readObject(), stream.readObject());
        }
    }
}
