/*
 * Base for a map from keys to value collections whose views are built lazily and cached in
 * transient fields. asMap calls createMap once and keeps the result. equals, hashCode, toString,
 * keySet, containsValue and removeMapping all read through it, so a subclass must override
 * createMap before any of these run. values comes from createValues, which by default wraps this
 * in a MapCollectionView. clear, createMap and createEntrySet throw unless overridden.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class MultiMapBase {
    public transient Collection valuesView;
    public transient Set keySetView;
    public transient Collection entriesView;
    public transient Map map;

    public MultiMapBase() {
    }

    public MultiMapBase(int i) {
    }

    public abstract Iterator entryIterator();

    public abstract Collection createCollection(Object key);

    public abstract int size();

    /**
     * The first call stores the created map, and later calls return that same instance, so every
     * caller shares one map.
     */
    public Map asMap() {
        Map map = this.map;
        if(map == null) {
            map = this.createMap();
            this.map = map;
        }

        return map;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Scans each key's collection in turn and stops at the first hit; an empty map gives false.
     */
    public boolean containsValue(Object value) {
        for(Object collection: this.asMap().values()) {
            if(((Collection)collection).contains(value)) {
                return true;
            }
        }

        return false;
    }

    public Map createMap() {
        throw new AssertionError("should never be called");
    }

    public Collection createValues() {
        return new MapCollectionView(this, ((byte)0));
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        // Two instances are equal when their asMap results are equal, whatever their concrete
        // subclass.
        if(obj instanceof MultiMapBase) {
            return this.asMap().equals(((MultiMapBase)obj).asMap());
        }

        return false;
    }

    public Set createEntrySet() {
        throw new AssertionError("unreachable");
    }

    public Collection values() {
        Collection values = this.valuesView;
        if(values == null) {
            values = this.createValues();
            this.valuesView = values;
        }

        return values;
    }

    @Override
    public final int hashCode() {
        return this.asMap().hashCode();
    }

    public Set keySet() {
        Set keys = this.keySetView;
        if(keys == null) {
            keys = this.asMap().keySet();
            this.keySetView = keys;
        }

        return keys;
    }

    /**
     * Returns false when the key is absent or its collection lacks the value; a collection emptied
     * by the removal stays in the map.
     */
    public boolean removeMapping(Object key, Object value) {
        Collection collection = (Collection)this.asMap().get(key);
        return collection != null && collection.remove(value);
    }

    @Override
    public final String toString() {
        return this.asMap().toString();
    }
}
