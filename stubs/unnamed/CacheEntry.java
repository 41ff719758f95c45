package unnamed;

/** Stand-in for one cached entry of a shape painter: the outline made for its key. */
public final class CacheEntry {
    public Object outline;
}
