package unnamed;

/** Stand-in for the lazy layout's prefetch state a TraversablePrefetchNode carries (no member is read). */
public class PrefetchState {
}
