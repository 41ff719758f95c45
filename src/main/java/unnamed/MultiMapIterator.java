/*
 * Walks a map whose values are collections and yields each element of each collection in turn.
 * Depending on mode, an element is returned as the plain value or paired with its key. remove
 * deletes through both the value iterator and the entry iterator and keeps the owner's totalSize
 * in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultiMapIterator implements Iterator {
    public final byte mode;
    public final WrapperParent owner;
    public final Iterator entryIterator;
    public Object currentKey;
    public Collection currentValues;
    public Iterator valueIterator;

    public MultiMapIterator(WrapperParent owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.entryIterator = owner.map.entrySet().iterator();
        this.currentKey = null;
        this.currentValues = null;
        this.valueIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext() || this.valueIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Moves to the next map entry only after the current collection is used up. The empty
        // starting iterator makes the first call load the first entry.
        if (!this.valueIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.entryIterator.next();
            this.currentKey = entry.getKey();
            this.currentValues = (Collection) entry.getValue();
            this.valueIterator = this.currentValues.iterator();
        }
        Object key = this.currentKey;
        Object next = this.valueIterator.next();
        // Mode 0 yields plain values, any other mode yields key/value pairs
        switch (this.mode) {
            case 0:
                return next;
            default:
                return new KeyValuePair(key, next);
        }
    }

    @Override
    public final void remove() {
        this.valueIterator.remove();
        Collection collection = this.currentValues;
        Objects.requireNonNull(collection);
        // A key whose collection has become empty is removed from the map as well.
        if (collection.isEmpty()) {
            this.entryIterator.remove();
        }
        this.owner.totalSize--;
    }
}
