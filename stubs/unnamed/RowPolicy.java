package unnamed;

import java.util.List;

/**
 * Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (and, vertical, the Column
 * one; ColumnPolicy): children one after another along the axis, positioned by the arrangement,
 * aligned across it; weighted children share the space left over.
 */
public class RowPolicy implements MeasurePolicy {
    public final boolean vertical;
    public final SpacedArrangement arrangement;
    public final HorizontalAlignment alignment;

    public RowPolicy(boolean vertical, SpacedArrangement arrangement, HorizontalAlignment alignment) {
        this.vertical = vertical;
        this.arrangement = arrangement == null ? SpacedArrangement.TOP : arrangement;
        this.alignment = alignment;
    }

    private long make(int mainMin, int mainMax, int crossMin, int crossMax) {
        return vertical ? Constraints.of(crossMin, crossMax, mainMin, mainMax) : Constraints.of(mainMin, mainMax, crossMin, crossMax);
    }

    private int main(Placeable p) {
        return vertical ? p.height : p.width;
    }

    private int cross(Placeable p) {
        return vertical ? p.width : p.height;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long c) {
        int n = measurables.size();
        int mainMin = vertical ? Constraints.minHeight(c) : Constraints.minWidth(c);
        int mainMax = vertical ? Constraints.maxHeight(c) : Constraints.maxWidth(c);
        int crossMin = vertical ? Constraints.minWidth(c) : Constraints.minHeight(c);
        int crossMax = vertical ? Constraints.maxWidth(c) : Constraints.maxHeight(c);
        int gap = arrangement.spacingPx(scope);
        Placeable[] placeables = new Placeable[n];
        ChildLayoutData[] data = new ChildLayoutData[n];
        float totalWeight = 0f;
        int used = 0;
        for (int i = 0; i < n; i++) {
            Measurable m = (Measurable) measurables.get(i);
            Object pd = m.getParentData();
            data[i] = pd instanceof ChildLayoutData ? (ChildLayoutData) pd : null;
            if (data[i] != null && data[i].weight > 0f) {
                totalWeight += data[i].weight;
                continue;
            }
            int remaining = mainMax == Constraints.INFINITY ? Constraints.INFINITY : Math.max(0, mainMax - used - i * gap);
            placeables[i] = m.measure(make(0, remaining, 0, crossMax));
            used += main(placeables[i]);
        }
        used += Math.max(0, n - 1) * gap;
        if (totalWeight > 0f) {
            // With an unbounded main axis, weighted children share 0 here, while RowMeasurePolicy
            // sizes them against the minimum main size instead.
            int space = mainMax == Constraints.INFINITY ? 0 : Math.max(0, mainMax - used);
            int left = space;
            for (int i = 0; i < n; i++) {
                if (placeables[i] != null) {
                    continue;
                }
                // Leftover pixels from rounding stay unused here, while RowMeasurePolicy hands
                // them out one by one. For example, with space 10 and three weights of 1, each
                // child gets round(3.33) = 3 here and 1 px is left.
                int size = Math.round(space * data[i].weight / totalWeight);
                size = Math.min(size, left);
                left -= size;
                Measurable m = (Measurable) measurables.get(i);
                placeables[i] = m.measure(make(data[i].fill ? size : 0, size, 0, crossMax));
                used += main(placeables[i]);
            }
        }
        int mainSize = Math.max(mainMin, used);
        if (mainMax != Constraints.INFINITY) {
            mainSize = Math.min(mainSize, Math.max(mainMax, mainMin));
        }
        int crossSize = crossMin;
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = main(placeables[i]);
            crossSize = Math.max(crossSize, cross(placeables[i]));
        }
        if (crossMax != Constraints.INFINITY) {
            crossSize = Math.min(crossSize, crossMax);
        }
        int[] positions = new int[n];
        arrangement.arrange(scope, mainSize, sizes, scope.getLayoutDirection(), positions);
        int width = vertical ? crossSize : mainSize;
        int height = vertical ? mainSize : crossSize;
        int finalCross = crossSize;
        return scope.layout(width, height, AlignmentLines.EMPTY, placementScope -> {
            for (int i = 0; i < n; i++) {
                Placeable p = placeables[i];
                ChildAligner aligner = data[i] != null && data[i].aligner != null ? data[i].aligner : alignment;
                int offset;
                if (aligner instanceof HorizontalAlignment) {
                    HorizontalAlignment a = (HorizontalAlignment) aligner;
                    offset = vertical ? a.alignHorizontally(finalCross, p.width, scope.getLayoutDirection()) : a.alignVertically(finalCross, p.height);
                } else {
                    offset = aligner == null ? 0 : aligner.align(finalCross, cross(p), scope.getLayoutDirection());
                }
                if (vertical) {
                    PlaceScope.place((PlaceScope) placementScope, p, offset, positions[i]);
                } else {
                    PlaceScope.place((PlaceScope) placementScope, p, positions[i], offset);
                }
            }
            return Unit.INSTANCE;
        });
    }

    private int alongAxis(IntrinsicMeasureScope scope, List measurables, int crossSize, boolean max) {
        int sum = 0;
        for (Object o : measurables) {
            Measurable m = (Measurable) o;
            if (vertical) {
                sum += max ? m.maxIntrinsicHeight(crossSize) : m.minIntrinsicHeight(crossSize);
            } else {
                sum += max ? m.maxIntrinsicWidth(crossSize) : m.minIntrinsicWidth(crossSize);
            }
        }
        // Weighted children are summed like the others here, whereas RowMeasurePolicy sizes them
        // from their share of the total weight.
        return sum + Math.max(0, measurables.size() - 1) * arrangement.spacingPx(scope);
    }

    private int acrossAxis(List measurables, boolean max) {
        int any = Constraints.INFINITY;
        if (vertical) {
            // The size passed to the intrinsic call is ignored and each child is asked at an
            // unbounded size, whereas the real policy first splits that size among the children.
            return BoxPolicy.largest(measurables, m -> max ? m.maxIntrinsicWidth(any) : m.minIntrinsicWidth(any));
        }
        return BoxPolicy.largest(measurables, m -> max ? m.maxIntrinsicHeight(any) : m.minIntrinsicHeight(any));
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return vertical ? acrossAxis(measurables, false) : alongAxis(scope, measurables, height, false);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return vertical ? acrossAxis(measurables, true) : alongAxis(scope, measurables, height, true);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return vertical ? alongAxis(scope, measurables, width, false) : acrossAxis(measurables, false);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return vertical ? alongAxis(scope, measurables, width, true) : acrossAxis(measurables, true);
    }
}
