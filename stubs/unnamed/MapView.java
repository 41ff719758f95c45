package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for Guava's CompactHashMap key set (kind 1) and entry set (kind 0): live views whose
 * removals write through to the map.
 */
public final class MapView extends AbstractSet {
    public final CompactHashMap map;
    public final byte kind;

    public MapView(CompactHashMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        Map delegate = map.getDelegate();
        if (delegate != null) {
            return kind == 1 ? delegate.keySet().iterator() : delegate.entrySet().iterator();
        }
        return new CompactMapIterator(map, kind);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        if (kind == 1) {
            return map.containsKey(o);
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        return map.containsKey(entry.getKey()) && Equality.equal(map.get(entry.getKey()), entry.getValue());
    }

    @Override
    public boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        map.remove(kind == 1 ? o : ((Map.Entry) o).getKey());
        return true;
    }

    @Override
    public void clear() {
        map.clear();
    }
}
