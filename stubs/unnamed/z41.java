package unnamed;

/**
 * Stand-in for a menu position candidate provider (b): horizontal candidates align the menu's
 * start, then its end, with the anchor's (mirrored right to left); vertical ones put the menu
 * below the anchor, then above it.
 */
public final class z41 {
    public final boolean horizontal;

    public z41(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public in1 b(wj1 p) {
        if (horizontal) {
            int contentWidth = (int) (p.contentSize >> 32);
            int startAligned = p.anchorBounds.a;
            int endAligned = p.anchorBounds.c - contentWidth;
            return p.layoutDirection == LayoutDirection.Ltr ? new in1(startAligned, endAligned) : new in1(endAligned, startAligned);
        }
        int contentHeight = (int) p.contentSize;
        return new in1(p.anchorBounds.d, p.anchorBounds.b - contentHeight);
    }
}
