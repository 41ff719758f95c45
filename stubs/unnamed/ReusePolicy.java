package unnamed;

/** Stand-in for LazyLayoutItemReusePolicy. */
public final class ReusePolicy {
    /**
     * The factory is dropped, unlike LazyLayoutItemReusePolicy, which reads item content types
     * through it to decide reuse.
     */
    public ReusePolicy(ItemContentFactory factory) {
    }
}
