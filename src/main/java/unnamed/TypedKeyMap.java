/*
 * Typed-key map over AbstractTypedMap. Each lookup first checks that the key or value has the
 * expected type, and otherwise answers false, null or the given default without touching the
 * backing entries. The entry-set view is cached, and getEntrySet rebuilds it when the backing
 * entries object changes.
 */
package unnamed;

public final class TypedKeyMap extends AbstractTypedMap {
    public TypedEntrySet entrySetCache;

    public TypedKeyMap(TypedMapEntries entries) {
        super(entries);
        // Reuses the entries object itself when it already is a TypedEntrySet; otherwise it wraps
        // the inherited entries with count.
        this.entrySetCache = entries instanceof TypedEntrySet ? (TypedEntrySet) entries : new TypedEntrySet(this.entries, count);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (key instanceof TypedKey) {
            return super.containsKey((TypedKey) key);
        }
        return false;
    }

    @Override
    public final Object get(Object key) {
        if (key instanceof TypedKey) {
            return (TypedValue) super.get((TypedKey) key);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (key instanceof TypedKey) {
            return (TypedValue) super.getOrDefault((TypedKey) key, (TypedValue) defaultValue);
        }
        return defaultValue;
    }

    @Override
    public final Object remove(Object key) {
        if (key instanceof TypedKey) {
            return (TypedValue) super.remove((TypedKey) key);
        }
        return null;
    }

    @Override
    public final boolean containsValue(Object value) {
        if (value instanceof TypedValue) {
            return super.containsValue((TypedValue) value);
        }
        return false;
    }

    @Override
    public final TypedMapEntries createEntrySet() {
        return getEntrySet();
    }

    @Override
    public final TypedEntrySet getEntrySet() {
        // The constructor sets entrySetCache to the given map, so it is never null here.
        EntryMap currentEntries = this.entries;
        TypedEntrySet cachedEntrySet = this.entrySetCache;

        // Rebuild the cached entry set when the backing entries have changed.
        if (currentEntries != cachedEntrySet.entries) {
            modCount = new ModCounter((byte) 27);
            TypedEntrySet newEntrySet = new TypedEntrySet(this.entries, count);
            cachedEntrySet = newEntrySet;
        }

        this.entrySetCache = cachedEntrySet;
        return cachedEntrySet;
    }
}
