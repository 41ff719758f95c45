package unnamed;

/**
 * Stand-in for androidx.compose.ui.Alignment (BiasAlignment): a bias from -1 (start/top) to 1
 * (end/bottom) on each axis. Alignment.Horizontal, Alignment.Vertical and the 2-D alignments are
 * all this class under renamed names (VerticalAlignment, Font).
 */
public class HorizontalAlignment implements ChildAligner {
    public final float horizontalBias;
    public final float verticalBias;

    public HorizontalAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    private static int align(int space, int size, float bias) {
        return Math.round((space - size) / 2f * (1 + bias));
    }

    public int alignHorizontally(int space, int size, LayoutDirection direction) {
        float bias = direction == LayoutDirection.Rtl ? -horizontalBias : horizontalBias;
        return align(space, size, bias);
    }

    public int alignVertically(int space, int size) {
        return align(space, size, verticalBias);
    }

    /** Across a column's axis, that is horizontally. */
    @Override
    public int align(int space, int size, LayoutDirection direction) {
        return alignHorizontally(space, size, direction);
    }

    /** The 2-D offset (IntOffset packing) of a child of the given size in space. */
    public long align(int width, int height, int spaceWidth, int spaceHeight, LayoutDirection direction) {
        return IntOffset.pack(alignHorizontally(spaceWidth, width, direction), alignVertically(spaceHeight, height));
    }
}
