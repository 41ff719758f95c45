/*
 * Layout modifier that keeps its child's size within configured pixel bounds. coerceRange turns
 * the four dp bounds into a constraints value, with NaN meaning unset. measure merges that range
 * with the incoming constraints and gives the node the size the child measures at. The four
 * intrinsic queries report a pinned bound directly or clamp the child's answer. enforceIncoming
 * selects how the bounds meet the incoming constraints: combined by Sizes.constrain, or each set
 * bound replacing the incoming one.
 */
package unnamed;

public final class SliderRangeModifier extends NodeBase implements LayoutModifier {

    /**
     * Bounds in dp; NaN leaves that side unset, so the incoming constraints decide it.
     */
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    /**
     * When true the incoming constraints are combined with the range; when false the set bounds
     * override them and intrinsic queries clamp the cross dimension first.
     */
    public boolean enforceIncoming;

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        // If the range pins the width, its value is the answer without asking the child; otherwise
        // the child's answer for the clamped height is itself clamped to the range.
        long coerceRange = coerceRange(scope);
        if (Offsets.hasFixedWidth(coerceRange)) {
            return Offsets.maxWidth(coerceRange);
        }
        return Sizes.constrainWidth(measurable.maxIntrinsicWidth(!this.enforceIncoming ? Sizes.constrainHeight(height, coerceRange) : height), coerceRange);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        long coerceRange = coerceRange(scope);
        if (Offsets.hasFixedHeight(coerceRange)) {
            return Offsets.maxHeight(coerceRange);
        }
        return Sizes.constrainHeight(measurable.minIntrinsicHeight(!this.enforceIncoming ? Sizes.constrainWidth(width, coerceRange) : width), coerceRange);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        long coerceRange = coerceRange(scope);
        if (Offsets.hasFixedWidth(coerceRange)) {
            return Offsets.maxWidth(coerceRange);
        }
        return Sizes.constrainWidth(measurable.minIntrinsicWidth(!this.enforceIncoming ? Sizes.constrainHeight(height, coerceRange) : height), coerceRange);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long incomingConstraints) {
        long constraints;
        long coerceRange = coerceRange(scope);
        if (this.enforceIncoming) {
            constraints = Sizes.constrain(incomingConstraints, coerceRange);
        } else {
            int minW;
            // A set minimum wins; an unset one keeps the incoming minimum but no higher than the
            // range maximum, e.g. incoming 0..500 with minWidth giving 100 px and no maxWidth
            // yields 100..500.
            if (!Float.isNaN(this.minWidth)) {
                minW = Offsets.minWidth(coerceRange);
            } else {
                minW = Offsets.minWidth(incomingConstraints);
                int limit = Offsets.maxWidth(coerceRange);
                if (minW > limit) {
                    minW = limit;
                }
            }
            int maxW;
            if (!Float.isNaN(this.maxWidth)) {
                maxW = Offsets.maxWidth(coerceRange);
            } else {
                // An unset maximum takes the incoming maximum, raised to the range minimum if
                // lower, so the minimum never exceeds the maximum.
                maxW = Offsets.maxWidth(incomingConstraints);
                int limit = Offsets.minWidth(coerceRange);
                if (maxW < limit) {
                    maxW = limit;
                }
            }
            int minH;
            if (!Float.isNaN(this.minHeight)) {
                minH = Offsets.minHeight(coerceRange);
            } else {
                minH = Offsets.minHeight(incomingConstraints);
                int limit = Offsets.maxHeight(coerceRange);
                if (minH > limit) {
                    minH = limit;
                }
            }
            int maxH;
            if (!Float.isNaN(this.maxHeight)) {
                maxH = Offsets.maxHeight(coerceRange);
            } else {
                maxH = Offsets.maxHeight(incomingConstraints);
                int limit = Offsets.minHeight(coerceRange);
                if (maxH < limit) {
                    maxH = limit;
                }
            }
            constraints = Sizes.create(minW, maxW, minH, maxH);
        }
        // The child is placed at its measured size, which also becomes this node's size.
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        LayoutBlock placementBlock = new LayoutBlock(placeable, (byte) 7);
        return scope.layout(width, height, EmptyAlignmentLines.EMPTY, placementBlock);
    }

    // Converts the configured bounds to pixels; an unset maximum is unbounded, an unset minimum is zero.
    public final long coerceRange(IntrinsicMeasureScope scope) {
        int maxW;
        int maxH;
        int minW;
        int minH;
        if (!Float.isNaN(this.maxWidth)) {
            // Negative pixel values are clamped to zero; for example maxWidth 100 dp at density 2
            // gives 200 px.
            maxW = scope.roundToPx(this.maxWidth);
            if (maxW < 0) {
                maxW = 0;
            }
        } else {
            maxW = Integer.MAX_VALUE;
        }
        if (!Float.isNaN(this.maxHeight)) {
            maxH = scope.roundToPx(this.maxHeight);
            if (maxH < 0) {
                maxH = 0;
            }
        } else {
            maxH = Integer.MAX_VALUE;
        }
        if (!Float.isNaN(this.minWidth)) {
            minW = scope.roundToPx(this.minWidth);
            if (minW < 0) {
                minW = 0;
            }
            // The minimum is capped at the maximum, so minWidth 150 dp with that 200 px maximum
            // becomes 200; a minimum left at Integer.MAX_VALUE falls back to 0.
            if (minW > maxW) {
                minW = maxW;
            }
            if (minW == Integer.MAX_VALUE) {
                minW = 0;
            }
        } else {
            minW = 0;
        }
        if (!Float.isNaN(this.minHeight)) {
            minH = scope.roundToPx(this.minHeight);
            if (minH < 0) {
                minH = 0;
            }
            if (minH > maxH) {
                minH = maxH;
            }
            if (minH == Integer.MAX_VALUE) {
                minH = 0;
            }
        } else {
            minH = 0;
        }
        return Sizes.create(minW, maxW, minH, maxH);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        long coerceRange = coerceRange(scope);
        if (Offsets.hasFixedHeight(coerceRange)) {
            return Offsets.maxHeight(coerceRange);
        }
        // Works like the other intrinsic queries, for maximum height with the width clamped first.
        return Sizes.constrainHeight(measurable.maxIntrinsicHeight(!this.enforceIncoming ? Sizes.constrainWidth(width, coerceRange) : width), coerceRange);
    }
}
