package unnamed;

import java.util.List;
import java.util.function.ToIntFunction;

/**
 * Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy: children on top of each other,
 * each placed by its own alignment (Modifier.align) or the box's.
 */
public final class BoxPolicy implements BoxMeasurePolicy {
    public static final BoxPolicy TOP_START = new BoxPolicy(Alignments.TopStart, false);

    public final HorizontalAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(HorizontalAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment == null ? Alignments.TopStart : alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long c) {
        int n = measurables.size();
        long childConstraints = propagateMinConstraints ? c : Constraints.loosen(c);
        Placeable[] placeables = new Placeable[n];
        HorizontalAlignment[] aligns = new HorizontalAlignment[n];
        int width = Constraints.minWidth(c);
        int height = Constraints.minHeight(c);
        for (int i = 0; i < n; i++) {
            Measurable m = (Measurable) measurables.get(i);
            Object pd = m.getParentData();
            if (pd instanceof ChildLayoutData && ((ChildLayoutData) pd).aligner instanceof HorizontalAlignment) {
                aligns[i] = (HorizontalAlignment) ((ChildLayoutData) pd).aligner;
            }
            // Every child is measured alike here; Compose's Box measures matchParentSize children
            // afterwards at the box's exact size, and their sizes do not count toward the box's
            // own.
            placeables[i] = m.measure(childConstraints);
            width = Math.max(width, placeables[i].width);
            height = Math.max(height, placeables[i].height);
        }
        width = Constraints.constrainWidth(c, width);
        height = Constraints.constrainHeight(c, height);
        int w = width;
        int h = height;
        return scope.layout(width, height, AlignmentLines.EMPTY, placementScope -> {
            for (int i = 0; i < n; i++) {
                HorizontalAlignment a = aligns[i] != null ? aligns[i] : alignment;
                Placeable p = placeables[i];
                NoOpHandler.place((NoOpHandler) placementScope, p, a.align(p.width, p.height, w, h, scope.getLayoutDirection()));
            }
            return Unit.INSTANCE;
        });
    }

    /** The largest of the children's sizes (a box is as big as its biggest child). */
    static int largest(List measurables, ToIntFunction<Measurable> size) {
        int r = 0;
        for (Object m : measurables) {
            r = Math.max(r, size.applyAsInt((Measurable) m));
        }
        return r;
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return largest(measurables, m -> m.minIntrinsicWidth(height));
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return largest(measurables, m -> m.maxIntrinsicWidth(height));
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return largest(measurables, m -> m.minIntrinsicHeight(width));
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return largest(measurables, m -> m.maxIntrinsicHeight(width));
    }
}
