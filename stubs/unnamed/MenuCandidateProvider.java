package unnamed;

/**
 * Stand-in for a menu position candidate provider: horizontal candidates align the menu's
 * start, then its end, with the anchor's (mirrored right to left); vertical ones put the menu
 * below the anchor, then above it.
 */
public final class MenuCandidateProvider {
    public final boolean horizontal;

    public MenuCandidateProvider(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public IntList candidatePositions(MenuPositionParameters p) {
        if (horizontal) {
            int contentWidth = (int) (p.contentSize >> 32);
            int startAligned = p.anchorBounds.left;
            int endAligned = p.anchorBounds.right - contentWidth;
            return p.layoutDirection == LayoutDirection.Ltr ? new IntList(startAligned, endAligned) : new IntList(endAligned, startAligned);
        }
        int contentHeight = (int) p.contentSize;
        return new IntList(p.anchorBounds.bottom, p.anchorBounds.top - contentHeight);
    }
}
