/*
 * Computes where a dropdown menu goes in the window and from which point it scales. Candidate x
 * and y positions come from MenuPositions.Default, each shifted by contentOffset in pixels; the
 * first candidate that fits is taken, and the last one is centered or clamped when none does.
 * Sizes and the returned position pack x or width into the high 32 bits and y or height into the
 * low 32. The chosen bounds are then compared with the anchor to pick a transform origin.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Places a dropdown menu against its anchor inside the window. Each call to calculatePosition also stores a
 * transform origin in positionState, which starts as TransformOrigin.Center.
 */
public final class DropdownMenuPositionProvider implements PopupPositionProvider {
    /**
     * 48 dp through density.roundToPx, so 144 px at density 3; kept clear at the top and bottom of
     * the window, with no horizontal counterpart.
     */
    public final int verticalMargin;
    public final long contentOffset;
    public final Density density;
    public final LazyValue positionState;
    /**
     * In the shown code it is only compared by identity in equals, hashed and printed.
     */
    public final DefaultPositionCallback onPositionCalculated;

    public DropdownMenuPositionProvider(long contentOffset, Density density) {
        float defaultMargin = MenuMargins.MenuVerticalMargin;
        int verticalMarginPx = density.roundToPx(48.0F);
        DefaultPositionCallback callback = new DefaultPositionCallback((byte) 16);
        this.contentOffset = contentOffset;
        this.density = density;
        this.verticalMargin = verticalMarginPx;
        this.onPositionCalculated = callback;
        long center = TransformOrigin.Center;
        this.positionState = MutableStateOf.mutableStateOf(new TransformOrigin(center));
    }

    @Override
    public long calculatePosition(long windowSize, long contentSize, IntRect anchorBounds, LayoutDirection layoutDirection) {
        MenuPositionParameters layoutInfo = new MenuPositionParameters(windowSize, contentSize, anchorBounds, layoutDirection);
        MenuPositions anchorPosition = MenuPositions.Default;
        IntList xCandidates = anchorPosition.horizontal.candidatePositions(layoutInfo);
        IntList yCandidates = anchorPosition.vertical.candidatePositions(layoutInfo);
        long offset = this.contentOffset;
        float offsetX = DpOffsets.x(offset);
        Density density = this.density;
        int offsetXPx = density.roundToPx(offsetX);
        LayoutDirection ltr = LayoutDirection.Ltr;
        // In right-to-left layouts the horizontal offset is mirrored: 8 dp at density 2 gives 16
        // px, or -16.
        int horizontalOffset = offsetXPx * (layoutDirection == ltr ? 1 : -1);
        int verticalOffset = density.roundToPx(DpOffsets.y(offset));

        // Take the first candidate that fits the window; otherwise center or clamp the last one.
        IntRange xRange = RangeFunctions.until(0, xCandidates.size);
        int xIndex = xRange.first;
        int xLast = xRange.last;
        int x;
        findX: {
            if (xIndex <= xLast) {
                while (true) {
                    x = xCandidates.get(xIndex) + horizontalOffset;
                    // A candidate fits when the menu starts at or after 0 and its right edge stays
                    // within the window width.
                    if (x >= 0 && (int) (contentSize >> 32) + x <= (int) (windowSize >> 32)) {
                        break findX;
                    }
                    // Reached at the last candidate: a menu at least as wide as the window is
                    // centered, which can go negative (window 1080, content 1200 gives -60); a
                    // narrower one is clamped into 0 to windowWidth - contentWidth. The leading
                    // factor is 1 in both directions.
                    if (xIndex == xCandidates.size - 1) {
                        int contentWidth = (int) (contentSize >> 32);
                        int windowWidth = (int) (windowSize >> 32);
                        x = contentWidth >= windowWidth
                                ? Math.round((1.0F + (layoutDirection == ltr ? 0.0F : -0.0F)) * ((windowWidth - contentWidth) / 2.0F))
                                : RangesKt.coerceIn(x, 0, windowWidth - contentWidth);
                        break findX;
                    }
                    if (xIndex == xLast) {
                        break;
                    }
                    xIndex++;
                }
            }
            // Only an empty candidate list ends here, giving 0.
            x = 0;
        }

        IntRange yRange = RangeFunctions.until(0, yCandidates.size);
        int yIndex = yRange.first;
        int yLast = yRange.last;
        int y;
        findY: {
            if (yIndex <= yLast) {
                while (true) {
                    y = yCandidates.get(yIndex) + verticalOffset;
                    int margin = this.verticalMargin;
                    // Vertically the margin is kept at both ends: window 2000, margin 144, content
                    // 500 accept y from 144 to 1356.
                    if (y >= margin && (int) (contentSize & 0xffffffffL) + y <= (int) (windowSize & 0xffffffffL) - margin) {
                        break findY;
                    }
                    if (yIndex == yCandidates.size - 1) {
                        int contentHeight = (int) (contentSize & 0xffffffffL);
                        int windowHeight = (int) (windowSize & 0xffffffffL);
                        // A menu taller than the window minus both margins is centered (window
                        // 2000, margin 144, content 1800 gives 100); otherwise y is clamped
                        // between the margins.
                        y = contentHeight >= windowHeight - margin * 2
                                ? Math.round((windowHeight - contentHeight) / 2.0F * 1.0F)
                                : RangesKt.coerceIn(y, margin, windowHeight - margin - contentHeight);
                        break findY;
                    }
                    if (yIndex == yLast) {
                        break;
                    }
                    yIndex++;
                }
            }
            y = 0;
        }

        // Masking y keeps a negative value from filling the high half that holds x.
        long position = (long) x << 32 | y & 0xffffffffL;
        IntRect menuBounds = IntRects.intRect(position, contentSize);
        float defaultMargin = MenuMargins.MenuVerticalMargin;
        int menuLeft = menuBounds.left;
        int menuBottom = menuBounds.bottom;
        int menuRight = menuBounds.right;
        int menuTop = menuBounds.top;
        int anchorRight = anchorBounds.right;
        int anchorTop = anchorBounds.top;
        int anchorBottom = anchorBounds.bottom;
        int anchorLeft = anchorBounds.left;

        // Pivot the menu's transform origin toward the anchor.
        float pivotX;
        // A menu fully right of the anchor pivots at its left edge, one fully left at its right
        // edge; with overlap the pivot is the overlap's midpoint over the menu width, e.g. menu
        // 100 to 300 and anchor 150 to 250 give (200 - 100) / 200 = 0.5. The midpoint uses integer
        // division.
        if (menuLeft < anchorRight) {
            if (menuRight <= anchorLeft) {
                pivotX = 1.0F;
            } else if (menuBounds.getWidth() != 0) {
                int max = Math.max(anchorLeft, menuLeft);
                pivotX = (float) ((Math.min(anchorBounds.right, menuRight) + max) / 2 - menuLeft) / menuBounds.getWidth();
            } else {
                pivotX = 0.0F;
            }
        } else {
            pivotX = 0.0F;
        }
        float pivotY;
        // The same rule vertically: a menu below the anchor pivots at its top, one above at its
        // bottom.
        if (menuTop < anchorBottom) {
            if (menuBottom <= anchorTop) {
                pivotY = 1.0F;
            } else if (menuBounds.getHeight() != 0) {
                int max = Math.max(anchorTop, menuTop);
                pivotY = (float) ((Math.min(anchorBottom, menuBottom) + max) / 2 - menuTop) / menuBounds.getHeight();
            } else {
                pivotY = 0.0F;
            }
        } else {
            pivotY = 0.0F;
        }
        long origin = TransformOrigins.transformOrigin(pivotX, pivotY);
        TransformOrigin transformOrigin = new TransformOrigin(origin);
        // Each call overwrites the origin stored by the previous one.
        this.positionState.setValue(transformOrigin);
        return position;
    }

    /**
     * Equality covers offset, density, margin and callback identity; the anchor position and
     * horizontal margin are fixed, so they need no check.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DropdownMenuPositionProvider)) {
            return false;
        }
        DropdownMenuPositionProvider other = (DropdownMenuPositionProvider) object;
        if (this.contentOffset != other.contentOffset) {
            return false;
        }
        if (!Intrinsics.areEqual(this.density, other.density)) {
            return false;
        }
        if (this.verticalMargin != other.verticalMargin) {
            return false;
        }
        return this.onPositionCalculated == other.onPositionCalculated;
    }

    @Override
    public int hashCode() {
        int offsetHash = Long.hashCode(this.contentOffset) * 31;
        int densityHash = this.density.hashCode();
        int withDensity = (densityHash + offsetHash) * 31;
        // The fixed MenuPositions.Default and horizontal margin 0 are mixed in, matching what
        // toString prints.
        int positionHash = MenuPositions.Default.hashCode();
        int withPosition = (positionHash + withDensity) * 31;
        int withMargins = ObjectHelpers.hashInt(0, ObjectHelpers.hashInt(this.verticalMargin, withPosition, 31), 31);
        return this.onPositionCalculated.hashCode() + withMargins;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DropdownMenuPositionProvider(contentOffset=");
        long offset = this.contentOffset;
        stringBuilder.append(DpOffsets.toString(offset));
        stringBuilder.append(", density=");
        stringBuilder.append(this.density);
        stringBuilder.append(", dropdownMenuAnchorPosition=");
        stringBuilder.append(MenuPositions.Default);
        stringBuilder.append(", verticalMargin=");
        stringBuilder.append(this.verticalMargin);
        stringBuilder.append(", horizontalMargin=");
        // The horizontal margin is always 0 here.
        stringBuilder.append(0);
        stringBuilder.append(", onPositionCalculated=");
        stringBuilder.append(this.onPositionCalculated);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
