package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Stand-in for Guava's AbstractMapBasedMultimap.WrappedList: the live list of one key's values.
 * Changes write through to the list and keep the parent's totalSize; the first value puts the list
 * into the parent's map and the last removal takes it out (through the ancestor list, for a view).
 */
public class WrappedCollection extends AbstractList {
    public final WrapperParent parent;
    public final Object key;
    public final List delegate;
    public final WrappedCollection ancestor;

    public WrappedCollection(WrapperParent parent, Object key, List delegate, WrappedCollection ancestor) {
        this.parent = parent;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    public void addToMap() {
        if (ancestor != null) {
            ancestor.addToMap();
        } else {
            parent.map.put(key, delegate);
        }
    }

    public void removeIfEmpty() {
        if (ancestor != null) {
            ancestor.removeIfEmpty();
        } else if (delegate.isEmpty()) {
            parent.map.remove(key);
        }
    }

    /**
     * There is no refreshIfEmpty. Once this list is empty and replaced in the map, Guava re-reads
     * the key's collection before each call. This stub keeps using its first list.
     */
    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object set(int index, Object element) {
        return delegate.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        boolean wasEmpty = delegate.isEmpty();
        delegate.add(index, element);
        parent.totalSize++;
        if (wasEmpty) {
            addToMap();
        }
    }

    @Override
    public Object remove(int index) {
        Object value = delegate.remove(index);
        parent.totalSize--;
        removeIfEmpty();
        return value;
    }
}
