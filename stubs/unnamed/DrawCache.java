package unnamed;

/** Stand-in for the cache a shape painter keeps: the reusable lookup key and the cached entries (a KeyedMap). */
public final class DrawCache {
    public Object lastKey;
    public Object entries;
}
