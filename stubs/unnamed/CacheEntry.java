package unnamed;

/** Stand-in for one cached entry of a shape painter (no member is read). */
public final class CacheEntry {
}
