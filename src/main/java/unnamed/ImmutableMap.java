/*
 * Read-only Map base: subclasses supply get, size and the entry-set and key-set factories, and
 * this class builds the rest from them. Views are created lazily, cached in transient fields and
 * reused after the first build. Every mutating method throws UnsupportedOperationException. copyOf
 * either returns an existing non-sorted instance or copies the entries through
 * ImmutableMapBuilder.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class ImmutableMap<K, V> implements Map<K, V>, Serializable {

    public transient ImmutableCollectionBase valuesCache;
    public transient ImmutableSetBase keySetCache;
    public transient ImmutableSetBase entrySetCache;

    public abstract ImmutableSetBase createEntrySet();

    public abstract ImmutableSetBase createKeySet();

    @Override
    public abstract V get(Object key);

    @Override
    public final V getOrDefault(Object key, V defaultValue) {
        V value = get(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public final boolean containsKey(Object key) {
        // Treats a null from get as absence, so a key mapped to null would report false.
        return get(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        return getValues().contains(value);
    }

    public ImmutableCollectionBase getValues() {
        ImmutableCollectionBase values = this.valuesCache;
        if (values == null) {
            values = createValues();
            this.valuesCache = values;
        }

        return values;
    }

    /**
     * Throws AssertionError by default, so any subclass on which values() or containsValue is
     * called must override it.
     */
    public ImmutableCollectionBase createValues() {
        throw new AssertionError("should never be called");
    }

    @Override
    public Collection<V> values() {
        return getValues();
    }

    @Override
    public final Set<Entry<K, V>> entrySet() {
        ImmutableSetBase entries = this.entrySetCache;
        if (entries == null) {
            entries = createEntrySet();
            this.entrySetCache = entries;
        }

        return entries;
    }

    @Override
    public final Set<K> keySet() {
        ImmutableSetBase keys = this.keySetCache;
        if (keys == null) {
            keys = createKeySet();
            this.keySetCache = keys;
        }

        return keys;
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final boolean equals(Object other) {
        return Utils.equalsMap(other, this);
    }

    @Override
    public final int hashCode() {
        // Builds and caches the entry set the same way entrySet() does, then hashes it through
        // SetUtils.setHashCode.
        ImmutableSetBase entries = this.entrySetCache;
        if (entries == null) {
            entries = createEntrySet();
            this.entrySetCache = entries;
        }

        return SetUtils.setHashCode(entries);
    }

    @Override
    public final String toString() {
        int size = size();
        Checks.checkNonNegative("size", size);
        // Pre-sizes to 8 characters per entry; the long multiply avoids int overflow, and the cap
        // of 2^30 keeps the capacity within int range.
        StringBuilder sb = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        sb.append('{');
        boolean first = true;

        for (Entry entry : this.entrySet()) {
            if (!first) {
                sb.append(", ");
            } else {
                first = false;
            }

            Object k = entry.getKey();
            sb.append(k);
            sb.append('=');
            Object v = entry.getValue();
            sb.append(v);
        }

        sb.append('}');
        return sb.toString();
    }

    @Override
    public final V put(K key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> from) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final V remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Non-sorted ImmutableMap inputs are returned unchanged; sorted ones and all other maps are
     * copied by feeding their entry set to a builder pre-sized to its size.
     */
    public static <K, V> ImmutableMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
        if (map instanceof ImmutableMap) {
            ImmutableMap<K, V> immutableMap = (ImmutableMap<K, V>) map;
            if (!(map instanceof SortedMap)) {
                return immutableMap;
            }
        }

        Set entryset = map.entrySet();
        int initialCapacity = (entryset instanceof Collection) ? ((Collection) entryset).size() : 4;
        ImmutableMapBuilder builder = new ImmutableMapBuilder(initialCapacity);
        builder.putAll(entryset);
        return builder.build(true);
    }
}
