package unnamed;

/** Stand-in for LazyLayoutItemReusePolicy. */
public final class ReusePolicy {
    public final ItemContentFactory factory;

    public ReusePolicy(ItemContentFactory factory) {
        this.factory = factory;
    }
}
