package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilder as the composition-local
 * map builder extends it: entries is the current node (copied on write, so a changed map has a
 * new node), count its size, modCount the current ownership mark.
 */
public abstract class AbstractTypedMap extends AbstractMap<Object, Object> {
    public EntryMap entries;
    public ModCounter modCount = new ModCounter((byte) 0);
    public int count;

    protected AbstractTypedMap(TypedMapEntries map) {
        this.entries = map.entries;
        this.count = map.size;
    }

    public abstract TypedMapEntries createEntrySet();

    public abstract TypedEntrySet getEntrySet();

    public boolean containsKey(TypedKey key) {
        return entries.containsKey(key);
    }

    public Object get(TypedKey key) {
        return entries.get(key);
    }

    public Object getOrDefault(TypedKey key, TypedValue defaultValue) {
        return entries.getOrDefault(key, defaultValue);
    }

    public Object remove(TypedKey key) {
        if (!entries.containsKey(key)) {
            return null;
        }
        EntryMap copy = new EntryMap(entries);
        Object old = copy.remove(key);
        entries = copy;
        count = copy.size();
        return old;
    }

    public boolean containsValue(TypedValue value) {
        return entries.containsValue(value);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
