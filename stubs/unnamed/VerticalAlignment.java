package unnamed;

/** Stand-in for androidx.compose.ui.Alignment.Vertical; HorizontalAlignment is the implementation. */
public class VerticalAlignment extends HorizontalAlignment {
    public VerticalAlignment(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }

    /** Across a row's axis, that is vertically. */
    @Override
    public int align(int space, int size, LayoutDirection direction) {
        // The direction is ignored. Alignment.Vertical's align takes no layout direction.
        return alignVertically(space, size);
    }
}
