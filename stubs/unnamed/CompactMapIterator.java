package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Stand-in for Guava's CompactHashMap iterators over the dense entry arrays, by kind: 0 entries,
 * 1 keys, 2 values. remove moves the last entry into the hole, so the walk resumes there.
 */
public final class CompactMapIterator implements Iterator {
    public final CompactHashMap map;
    public final byte kind;
    public int expectedFlags;
    public int currentIndex;
    public int indexToRemove = -1;

    public CompactMapIterator(CompactHashMap map, byte kind) {
        this.map = map;
        this.kind = kind;
        this.expectedFlags = map.hashFlags;
    }

    @Override
    public boolean hasNext() {
        return currentIndex < map.count;
    }

    @Override
    public Object next() {
        if (map.hashFlags != expectedFlags) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int index = currentIndex++;
        indexToRemove = index;
        switch (kind) {
            case 0:
                return new Entry(map, map.getKeys()[index]);
            case 1:
                return map.getKeys()[index];
            default:
                return map.getValues()[index];
        }
    }

    @Override
    public void remove() {
        if (map.hashFlags != expectedFlags) {
            throw new ConcurrentModificationException();
        }
        if (indexToRemove < 0) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        map.remove(map.getKeys()[indexToRemove]);
        currentIndex = indexToRemove;
        indexToRemove = -1;
        expectedFlags = map.hashFlags;
    }

    /** A live entry: reads and writes go to the map under its key. */
    static final class Entry implements Map.Entry {
        final CompactHashMap map;
        final Object key;

        Entry(CompactHashMap map, Object key) {
            this.map = map;
            this.key = key;
        }

        @Override
        public Object getKey() {
            return key;
        }

        @Override
        public Object getValue() {
            return map.get(key);
        }

        @Override
        public Object setValue(Object value) {
            return map.put(key, value);
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) other;
            return Equality.equal(key, entry.getKey()) && Equality.equal(getValue(), entry.getValue());
        }

        @Override
        public int hashCode() {
            Object value = getValue();
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }

        @Override
        public String toString() {
            return key + "=" + getValue();
        }
    }
}
