package unnamed;

/** Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth/fillMaxSize, fraction 1). */
public final class FillModifier extends ModifierElement {
    public final boolean horizontal;
    public final boolean vertical;

    public FillModifier(boolean horizontal, boolean vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    boolean isLayout() {
        return true;
    }

    @Override
    Placeable measure(IntrinsicMeasureScope scope, Measurable inner, long c) {
        int minW = Constraints.minWidth(c);
        int maxW = Constraints.maxWidth(c);
        int minH = Constraints.minHeight(c);
        int maxH = Constraints.maxHeight(c);
        if (horizontal && maxW != Constraints.INFINITY) {
            minW = maxW;
        }
        if (vertical && maxH != Constraints.INFINITY) {
            minH = maxH;
        }
        return inner.measure(Constraints.of(minW, maxW, minH, maxH));
    }
}
