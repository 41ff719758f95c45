package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/** Stand-in for Guava's RegularImmutableMap.EntrySet: read-only entries of an alternating array. */
public final class ImmutableMapEntrySet extends ImmutableSetBase {
    public final transient ImmutableMap map;
    public final transient Object[] alternatingKeysAndValues;
    public final transient int keyOffset;
    public final transient int size;

    public ImmutableMapEntrySet(ImmutableMap map, Object[] alternatingKeysAndValues, int keyOffset, int size) {
        this.map = map;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.keyOffset = keyOffset;
        this.size = size;
    }

    @Override
    public ImmutableIterator internalIterator() {
        return new ImmutableIterator() {
            int index;

            @Override
            public boolean hasNext() {
                return index < size;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object key = alternatingKeysAndValues[2 * index + keyOffset];
                Object value = alternatingKeysAndValues[2 * index + (keyOffset ^ 1)];
                index++;
                return new AbstractMap.SimpleImmutableEntry(key, value);
            }
        };
    }

    @Override
    public Iterator iterator() {
        return internalIterator();
    }

    @Override
    public boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object value = map.get(entry.getKey());
            return value != null && value.equals(entry.getValue());
        }
        return false;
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
