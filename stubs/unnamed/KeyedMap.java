package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.collection.MutableScatterMap keyed by CacheKey (get, set). */
public final class KeyedMap {
    private final HashMap<CacheKey, CacheEntry> entries = new HashMap<>();

    public CacheEntry get(CacheKey key) {
        return entries.get(key);
    }

    public void set(CacheKey key, CacheEntry entry) {
        entries.put(key, entry);
    }
}
