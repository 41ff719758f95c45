package unnamed;

/** Stand-in for MediaItem.AdsConfiguration.Builder: holds the AnimationState tag uri being built. */
public final class ItemBuilder {
    public Object uri;

    public ItemBuilder(Object uri) {
        this.uri = uri;
    }
}
