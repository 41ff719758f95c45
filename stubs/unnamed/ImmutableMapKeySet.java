package unnamed;

import java.util.Iterator;

/** Stand-in for Guava's RegularImmutableMap.KeySet: the map's keys, in entry order. */
public final class ImmutableMapKeySet extends ImmutableSetBase {
    public final transient ImmutableMap map;
    public final transient ImmutableList list;

    public ImmutableMapKeySet(ImmutableMap map, ImmutableList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public boolean contains(Object key) {
        return map.get(key) != null;
    }

    @Override
    public ImmutableIterator internalIterator() {
        return list.iterator();
    }

    @Override
    public Iterator iterator() {
        return list.iterator();
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean isPartial() {
        return true;
    }

    @Override
    public int copyInto(int index, Object[] dest) {
        return list.copyInto(index, dest);
    }
}
