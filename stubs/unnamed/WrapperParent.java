package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for Guava's AbstractMapBasedMultimap: a map of each key to a non-empty collection of
 * its values (kept in MultiMapBase's map field), with totalSize counting every value.
 */
public abstract class WrapperParent extends MultiMapBase {
    public transient int totalSize;

    public WrapperParent(Map map) {
        // The map is not checked for emptiness. Guava's constructor rejects a map that is not
        // empty.
        this.map = map;
    }

    @Override
    public int size() {
        return totalSize;
    }

    public boolean contains(Object value) {
        return containsValue(value);
    }

    @Override
    public void clear() {
        for (Object values : map.values()) {
            ((Collection) values).clear();
        }
        map.clear();
        totalSize = 0;
    }

    @Override
    public Iterator entryIterator() {
        return new MultiMapIterator(this, (byte) 1);
    }
}
