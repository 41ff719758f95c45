/*
 * Presents a map-like source as a `Collection`, with `kind` deciding how `source` is cast and what
 * the elements are. Kind 0 views a multimap as key/value entries, kinds 1 and 2 view a wrapper and
 * a compact hash map, and kind 3 (set by the one-argument constructor) views the values of an
 * `AbstractMap`. Each override switches on `kind` and casts `source`, so a kind that does not
 * match the source's real type fails with `ClassCastException`. Kinds an override does not list
 * fall back to `AbstractCollection`, which works through `iterator()` and `size()`.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MapCollectionView extends AbstractCollection {
    /**
     * Fixed at construction and read by every override to pick the cast and the behaviour.
     */
    public final byte kind;
    public final Object source;

    public MapCollectionView(AbstractMap source) {
        this.kind = 3;
        this.source = source;
    }

    public MapCollectionView(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void clear() {
        // Clearing the view clears the whole underlying source, whatever the kind.
        switch (this.kind) {
            case 0:
                ((MultiMapBase) this.source).clear();
                return;
            case 1:
                ((WrapperParent) this.source).clear();
                return;
            case 2:
                ((CompactHashMap) this.source).clear();
                return;
            default:
                ((AbstractMap) this.source).clear();
                return;
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // An element counts only when it is a `Map.Entry` whose key maps to a collection
                // that contains its value. A key with no collection, or any object that is not an
                // entry, gives false.
                boolean found = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    MultiMapBase multiMapBase = (MultiMapBase) this.source;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Collection collection = (Collection) multiMapBase.asMap().get(key);
                    if (collection != null && collection.contains(value)) {
                        found = true;
                    }
                }
                return found;
            case 1:
                return ((WrapperParent) this.source).contains(obj);
            // Kind 2 and unlisted kinds use `AbstractCollection.contains`, which scans
            // `iterator()` one element at a time.
            case 2:
            default:
                return super.contains(obj);
            case 3:
                // The elements of this view are map values, so membership is `containsValue`.
                return ((AbstractMap) this.source).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 3:
                // Only kind 3 asks the map directly; other kinds use `AbstractCollection.isEmpty`,
                // which tests `size() == 0`.
                return ((AbstractMap) this.source).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((MultiMapBase) this.source).entryIterator();
            case 1:
                WrapperParent wrapperParent = (WrapperParent) this.source;
                return new MultiMapIterator(wrapperParent, (byte) 0);
            case 2:
                CompactHashMap compactMap = (CompactHashMap) this.source;
                Map delegate = compactMap.getDelegate();
                // With a delegate map, iteration runs over the delegate's values; otherwise it
                // uses a `CompactMapIterator` on the compact map with mode 2.
                return delegate != null ? delegate.values().iterator() : new CompactMapIterator(compactMap, (byte) 2);
            default:
                Iterator it = ((AbstractMap) this.source).entrySet().iterator();
                return new EntryIterator(it);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                boolean removed = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // Removes only that exact key/value pair from the multimap, and returns what
                    // `removeMapping` reports.
                    removed = ((MultiMapBase) this.source).removeMapping(entry.getKey(), entry.getValue());
                }
                return removed;
            case 3:
                Map map = (AbstractMap) this.source;
                try {
                    // This first tries `AbstractCollection.remove`, which removes through the
                    // iterator. If the iterator refuses removal, the fallback removes the key of
                    // the first entry whose value equals `obj`, so only one mapping goes when
                    // values repeat: `{a=1, b=1}` with `remove(1)` leaves one entry.
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    for (Map.Entry mapEntry : (Set<Map.Entry>) map.entrySet()) {
                        if (Equality.equal(obj, mapEntry.getValue())) {
                            map.remove(mapEntry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return super.remove(obj);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 3:
                Map map = (AbstractMap) this.source;
                try {
                    // `getClass()` makes a null collection throw `NullPointerException` before
                    // anything is removed.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // Keys are collected first and removed afterwards through `keySet`, so the
                    // entry set is not changed while it is being iterated.
                    HashSet matchingKeys = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            matchingKeys.add(entry.getKey());
                        }
                    }
                    // Every mapping whose value is in the collection goes, so all duplicates of a
                    // value are removed, unlike in `remove`.
                    return map.keySet().removeAll(matchingKeys);
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 3:
                Map map = (AbstractMap) this.source;
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused) {
                    HashSet matchingKeys = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            matchingKeys.add(entry.getKey());
                        }
                    }
                    // Keeps only the keys whose values are in the collection; it returns true if
                    // any mapping was dropped.
                    return map.keySet().retainAll(matchingKeys);
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((MultiMapBase) this.source).size();
            case 1:
                // Kind 1 reads the wrapper's `totalSize` field instead of calling a method.
                return ((WrapperParent) this.source).totalSize;
            case 2:
                return ((CompactHashMap) this.source).size();
            default:
                return ((AbstractMap) this.source).size();
        }
    }
}
