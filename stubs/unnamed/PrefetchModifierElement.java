package unnamed;

/** Stand-in for the lazy layout's prefetch modifier: nothing to do for the eager View stand-in. */
public final class PrefetchModifierElement extends ModifierElement {
    public PrefetchModifierElement(FileSettings state) {
    }
}
