package unnamed;

/** Stand-in for the parameters a menu position candidate is computed from (window and content size, anchor, direction). */
public final class wj1 {
    public final long contentSize;
    public final vy0 anchorBounds;
    public final LayoutDirection layoutDirection;

    public wj1(long windowSize, long contentSize, vy0 anchorBounds, LayoutDirection layoutDirection) {
        this.contentSize = contentSize;
        this.anchorBounds = anchorBounds;
        this.layoutDirection = layoutDirection;
    }
}
