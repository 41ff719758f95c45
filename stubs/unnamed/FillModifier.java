package unnamed;

/** Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth/Height/Size). */
public final class FillModifier extends ModifierElement {
    public final float fraction;
    public final boolean horizontal;
    public final boolean vertical;

    public FillModifier(float fraction, boolean horizontal, boolean vertical) {
        this.fraction = fraction;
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
            minW = maxW = Math.max(minW, Math.round(maxW * fraction));
        }
        if (vertical && maxH != Constraints.INFINITY) {
            minH = maxH = Math.max(minH, Math.round(maxH * fraction));
        }
        return inner.measure(Constraints.of(minW, maxW, minH, maxH));
    }
}
