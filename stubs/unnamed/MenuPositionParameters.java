package unnamed;

/** Stand-in for the parameters a menu position candidate is computed from (window and content size, anchor, direction). */
public final class MenuPositionParameters {
    public final long contentSize;
    public final IntRect anchorBounds;
    public final LayoutDirection layoutDirection;

    public MenuPositionParameters(long windowSize, long contentSize, IntRect anchorBounds, LayoutDirection layoutDirection) {
        this.contentSize = contentSize;
        this.anchorBounds = anchorBounds;
        this.layoutDirection = layoutDirection;
    }
}
