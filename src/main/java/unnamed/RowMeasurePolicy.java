/*
 * Measures a row built from five slots. The measurables list holds five lists, and only the first
 * element of each is used. Slots 3 and 4 take width at the sides, and slots 0, 1 and 2 share the
 * width left between them. `measure` sizes the side slots first, then measures slots 0, 2 and 1 in
 * the remaining space. It picks a layout mode of 1, 2 or 3 from which of slots 1 and 2 exist and
 * whether slot 2 spans lines, gets the height from `RowColumnImpl.arrange`, and leaves placement
 * to `RowPlacementStep`. The four intrinsic overrides route to two shared helpers, each with the
 * matching intrinsic function.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RowMeasurePolicy implements MeasurePolicy {
    /**
     * Queries the slot heights in the order 3, 4, 1, 0, 2, each at the width left so far. It then
     * picks the layout mode and vertical padding from the heights of slots 1 and 2, and lets
     * `RowColumnImpl.arrange` combine everything into one height.
     */
    public static int intrinsicHeightOf(IntrinsicMeasureScope intrinsicMeasureScope, ArrayList slots, int width, Function2 intrinsic) {
        List headlineSlot = (List) slots.get(0);
        List overlineSlot = (List) slots.get(1);
        List supportingSlot = (List) slots.get(2);
        List leadingSlot = (List) slots.get(3);
        List trailingSlot = (List) slots.get(4);
        float spacing = RowColumnImpl.DefaultSpacing;
        // The width offered to later slots only shrinks. It starts at the given width less the
        // 32 dp of side padding, then slots 3 and 4 take their widths from it.
        int shrinkWidth = Constraints.addMax(width, -intrinsicMeasureScope.roundToPx(32.0f));
        Measurable leading = (Measurable) CollectionUtils.firstOrNull(leadingSlot);
        int leadingHeight;
        if (leading != null) {
            // Slot 3's height is asked at the width before its own width is removed; only the
            // later slots see the reduced width.
            leadingHeight = ((Number) intrinsic.invoke(leading, Integer.valueOf(shrinkWidth))).intValue();
            // For example, with width 100, 32 px and a slot 3 max intrinsic width of 24, later
            // slots are queried at 44.
            shrinkWidth = Constraints.addMax(shrinkWidth, -leading.maxIntrinsicWidth(Integer.MAX_VALUE));
        } else {
            leadingHeight = 0;
        }
        Measurable trailing = (Measurable) CollectionUtils.firstOrNull(trailingSlot);
        int trailingHeight;
        if (trailing != null) {
            trailingHeight = ((Number) intrinsic.invoke(trailing, Integer.valueOf(shrinkWidth))).intValue();
            shrinkWidth = Constraints.addMax(shrinkWidth, -trailing.maxIntrinsicWidth(Integer.MAX_VALUE));
        } else {
            trailingHeight = 0;
        }
        // Slots 1, 0 and 2 subtract nothing, so all three are queried at the same remaining width.
        Measurable overline = (Measurable) CollectionUtils.firstOrNull(overlineSlot);
        int overlineHeight;
        if (overline != null) {
            overlineHeight = ((Number) intrinsic.invoke(overline, Integer.valueOf(shrinkWidth))).intValue();
        } else {
            overlineHeight = 0;
        }
        Measurable headline = (Measurable) CollectionUtils.firstOrNull(headlineSlot);
        int headlineHeight = headline != null ? ((Number) intrinsic.invoke(headline, Integer.valueOf(shrinkWidth))).intValue() : 0;
        Measurable supporting = (Measurable) CollectionUtils.firstOrNull(supportingSlot);
        int supportingHeight;
        if (supporting != null) {
            supportingHeight = ((Number) intrinsic.invoke(supporting, Integer.valueOf(shrinkWidth))).intValue();
        } else {
            supportingHeight = 0;
        }
        // A slot 2 taller than 30 dp, in pixels, is treated as spanning several lines.
        int wrapThreshold = intrinsicMeasureScope.toPx(Dp.of(30));
        boolean hasWrappedLayout = supportingHeight > wrapThreshold;
        // Here a slot counts as present only when its height is positive, so a slot whose element
        // reports zero height counts as absent. `measure` instead checks only whether an element
        // exists.
        boolean hasLabel = overlineHeight > 0;
        boolean hasValue = supportingHeight > 0;
        // 3 when both texts are present or the value wraps, 1 when neither is present
        int layoutMode = (hasLabel && hasValue) || hasWrappedLayout ? 3 : (hasLabel || hasValue) ? 2 : 1;
        float paddingDp = layoutMode == 3 ? 12.0f : 8.0f;
        // The padding covers top and bottom: mode 3 gives 24 dp in total and the other modes 16
        // dp, rounded to pixels.
        int verticalPadding = intrinsicMeasureScope.roundToPx(2.0f * paddingDp);
        long constraints = Constraints.create(0, 0, 0, 0, 15);
        return RowColumnImpl.arrange(intrinsicMeasureScope, leadingHeight, trailingHeight, headlineHeight, overlineHeight, supportingHeight, layoutMode, verticalPadding, constraints);
    }

    /**
     * Queries every slot with the same size argument. The result is 32 dp of side padding plus the
     * widths of slots 3 and 4 plus the widest of slots 0, 1 and 2. For example, 32 px with side
     * slots of 24 each and middle widths of 100, 80 and 120 gives 200.
     */
    public static int intrinsicWidthOf(IntrinsicMeasureScope intrinsicMeasureScope, ArrayList slots, int size, Function2 intrinsic) {
        int totalWidth;
        List headlineSlot = (List) slots.get(0);
        List overlineSlot = (List) slots.get(1);
        List supportingSlot = (List) slots.get(2);
        List leadingSlot = (List) slots.get(3);
        List trailingSlot = (List) slots.get(4);
        Measurable intrinsicMeasurable = (Measurable) CollectionUtils.firstOrNull(leadingSlot);
        int leadingWidth = intrinsicMeasurable != null ? ((Number) intrinsic.invoke(intrinsicMeasurable, Integer.valueOf(size))).intValue() : 0;
        Measurable trailingMeasurable = (Measurable) CollectionUtils.firstOrNull(trailingSlot);
        int trailingWidth = trailingMeasurable != null ? ((Number) intrinsic.invoke(trailingMeasurable, Integer.valueOf(size))).intValue() : 0;
        Measurable headlineMeasurable = (Measurable) CollectionUtils.firstOrNull(headlineSlot);
        int headlineWidth = headlineMeasurable != null ? ((Number) intrinsic.invoke(headlineMeasurable, Integer.valueOf(size))).intValue() : 0;
        Measurable overlineMeasurable = (Measurable) CollectionUtils.firstOrNull(overlineSlot);
        int overlineWidth = overlineMeasurable != null ? ((Number) intrinsic.invoke(overlineMeasurable, Integer.valueOf(size))).intValue() : 0;
        Measurable supportingMeasurable = (Measurable) CollectionUtils.firstOrNull(supportingSlot);
        if (supportingMeasurable != null) {
            // From here on, size holds slot 2's size, and the width passed in is no longer
            // available.
            size = ((Number) intrinsic.invoke(supportingMeasurable, Integer.valueOf(size))).intValue();
        } else {
            size = 0;
        }
        float spacing = RowColumnImpl.DefaultSpacing;
        int sidePadding = intrinsicMeasureScope.roundToPx(32.0f);
        long constraints = Constraints.create(0, 0, 0, 0, 15);
        if (ConstraintMath.hasFixedSize(constraints)) {
            totalWidth = ConstraintMath.fixedSize(constraints);
        } else {
            totalWidth = sidePadding + leadingWidth + Math.max(headlineWidth, Math.max(overlineWidth, size)) + trailingWidth;
        }
        return totalWidth;
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int width) {
        // The cast requires callers to pass an ArrayList; any other List makes it throw.
        return intrinsicHeightOf(intrinsicMeasureScope, (ArrayList) measurables, width, MaxIntrinsicHeightFunction.INSTANCE);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int height) {
        return intrinsicWidthOf(intrinsicMeasureScope, (ArrayList) measurables, height, MaxIntrinsicWidthFunction.INSTANCE);
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        ArrayList measurables = (ArrayList) list;
        List headlineSlot = (List) measurables.get(0);
        List overlineSlot = (List) measurables.get(1);
        List supportingSlot = (List) measurables.get(2);
        List leadingSlot = (List) measurables.get(3);
        List trailingSlot = (List) measurables.get(4);
        long looseConstraints = ConstraintMath.offsetConstraints(0, 0, 0, 0, 10, constraints);
        float spacing = RowColumnImpl.DefaultSpacing;
        int sidePadding = measureScope.roundToPx(32.0f);
        Measurable imageUnit = (Measurable) CollectionUtils.firstOrNull(leadingSlot);
        int imageMinWidth;
        if (imageUnit != null) {
            // Before anything is measured, the side slots report their minimum widths at the
            // maximum height, which gives a first estimate of the middle width.
            imageMinWidth = imageUnit.minIntrinsicWidth(Constraints.maxHeight(constraints));
        } else {
            imageMinWidth = 0;
        }
        Measurable nextUnit = (Measurable) CollectionUtils.firstOrNull(trailingSlot);
        int nextMinWidth;
        if (nextUnit != null) {
            nextMinWidth = nextUnit.minIntrinsicWidth(Constraints.maxHeight(constraints));
        } else {
            nextMinWidth = 0;
        }
        // The middle estimate is the size from the loose constraints less both side minimum widths
        // and the side padding. For example, 360 with sides of 24 and 24 and 32 px of padding
        // leaves 280.
        int middleWidth = Constraints.addMax(ConstraintMath.fixedSize(looseConstraints), -(imageMinWidth + nextMinWidth + sidePadding));
        Measurable valueUnit = (Measurable) CollectionUtils.firstOrNull(supportingSlot);
        int valueMinHeight;
        if (valueUnit != null) {
            valueMinHeight = valueUnit.minIntrinsicHeight(middleWidth);
        } else {
            valueMinHeight = 0;
        }
        // This first guess at a wrap compares the value slot's height, at the width the side
        // slots leave, with 30 dp.
        boolean hasWrappedLayout = valueMinHeight > measureScope.toPx(Dp.of(30));
        boolean hasLabel = CollectionUtils.firstOrNull(overlineSlot) != null;
        boolean hasValue = CollectionUtils.firstOrNull(supportingSlot) != null;
        float paddingDp = 8.0f;
        // This padding rests only on the first guess and serves only to shrink the constraints for
        // measuring; the padding used for layout is chosen again after measuring.
        int unitPadding = measureScope.roundToPx(((hasLabel && hasValue) || hasWrappedLayout ? 12.0f : 8.0f) * 2.0f);
        // The row constraints remove the side padding horizontally and the provisional vertical
        // padding vertically; every slot is measured within them.
        long rowConstraints = Constraints.offset(-sidePadding, -unitPadding, looseConstraints);
        Measurable imageMeasurable = (Measurable) CollectionUtils.firstOrNull(leadingSlot);
        Placeable imagePlaceable;
        if (imageMeasurable != null) {
            imagePlaceable = imageMeasurable.measure(rowConstraints);
        } else {
            imagePlaceable = null;
        }
        int imageWidth;
        if (imagePlaceable != null) {
            imageWidth = imagePlaceable.width;
        } else {
            imageWidth = 0;
        }
        Measurable nextMeasurable = (Measurable) CollectionUtils.firstOrNull(trailingSlot);
        Placeable nextPlaceable;
        if (nextMeasurable != null) {
            // Slot 4 is measured with slot 3's actual measured width taken off, not its minimum
            // intrinsic width.
            nextPlaceable = nextMeasurable.measure(Constraints.copyWithOffset(-imageWidth, 0, 2, rowConstraints));
        } else {
            nextPlaceable = null;
        }
        int sideWidth = imageWidth + (nextPlaceable != null ? nextPlaceable.width : 0);
        Measurable labelMeasurable = (Measurable) CollectionUtils.firstOrNull(headlineSlot);
        Placeable labelPlaceable;
        if (labelMeasurable != null) {
            // Slot 0 gets the width left after both measured side slots.
            labelPlaceable = labelMeasurable.measure(Constraints.copyWithOffset(-sideWidth, 0, 2, rowConstraints));
        } else {
            labelPlaceable = null;
        }
        int labelHeight;
        if (labelPlaceable != null) {
            labelHeight = labelPlaceable.height;
        } else {
            labelHeight = 0;
        }
        Measurable valueMeasurable = (Measurable) CollectionUtils.firstOrNull(supportingSlot);
        Placeable valuePlaceable;
        if (valueMeasurable != null) {
            // Slot 2 also loses the height slot 0 used, so the middle slots share one height
            // budget.
            valuePlaceable = valueMeasurable.measure(Constraints.offset(-sideWidth, -labelHeight, rowConstraints));
        } else {
            valuePlaceable = null;
        }
        int usedHeight = labelHeight + (valuePlaceable != null ? valuePlaceable.height : 0);
        // The value spans several lines when its first and last baselines differ
        boolean hasBaseline = valuePlaceable != null && valuePlaceable.getAlignment(Baselines.FIRST) != valuePlaceable.getAlignment(Baselines.LAST);
        Measurable secondLabelMeasurable = (Measurable) CollectionUtils.firstOrNull(overlineSlot);
        Placeable secondLabelPlaceable;
        if (secondLabelMeasurable != null) {
            // Slot 1 is measured last, in whatever height slots 0 and 2 left.
            secondLabelPlaceable = secondLabelMeasurable.measure(Constraints.offset(-sideWidth, -usedHeight, rowConstraints));
        } else {
            secondLabelPlaceable = null;
        }
        boolean hasLabelPlaceable = secondLabelPlaceable != null;
        boolean hasValuePlaceable = valuePlaceable != null;
        // Unlike the first guess, the final mode uses the baseline test on the measured slot 2
        // rather than the 30 dp height test. Presence is judged by whether the slots were
        // measured.
        int layoutMode = (hasLabelPlaceable && hasValuePlaceable) || hasBaseline ? 3 : (hasLabelPlaceable || hasValuePlaceable) ? 2 : 1;
        if (layoutMode == 3) {
            paddingDp = 12.0f;
        }
        // Total vertical padding is 24 dp in mode 3 and 16 dp otherwise, matching the intrinsic
        // height path.
        float verticalPaddingDp = paddingDp * 2.0f;
        int imageW = imagePlaceable != null ? imagePlaceable.width : 0;
        int nextW = nextPlaceable != null ? nextPlaceable.width : 0;
        int labelW = labelPlaceable != null ? labelPlaceable.width : 0;
        int secondLabelW = secondLabelPlaceable != null ? secondLabelPlaceable.width : 0;
        int valueW = valuePlaceable != null ? valuePlaceable.width : 0;
        int unitWidthX;
        // Incoming constraints with a fixed size set the width outright; otherwise it is the same
        // sum as in `intrinsicWidthOf`, using the measured widths.
        if (ConstraintMath.hasFixedSize(constraints)) {
            unitWidthX = ConstraintMath.fixedSize(constraints);
        } else {
            unitWidthX = sidePadding + imageW + Math.max(labelW, Math.max(secondLabelW, valueW)) + nextW;
        }
        // The height comes from the measured placeable heights, with absent slots counted as 0,
        // together with the final mode and padding.
        int unitHeight = RowColumnImpl.arrange(measureScope,
                imagePlaceable != null ? imagePlaceable.height : 0,
                nextPlaceable != null ? nextPlaceable.height : 0,
                labelPlaceable != null ? labelPlaceable.height : 0,
                secondLabelPlaceable != null ? secondLabelPlaceable.height : 0,
                valuePlaceable != null ? valuePlaceable.height : 0,
                layoutMode, measureScope.roundToPx(verticalPaddingDp), constraints);
        boolean isLabelUnderValue = layoutMode == 3;
        // The side insets are 16 dp each, and the top inset is half the vertical padding.
        // `RowPlacementStep` receives all measured pieces and places them when layout runs.
        int startPadding = measureScope.roundToPx(16.0f);
        int endPadding = measureScope.roundToPx(16.0f);
        int topPadding = measureScope.roundToPx(paddingDp);
        RowPlacementStep placer = new RowPlacementStep(imagePlaceable, startPadding, isLabelUnderValue, topPadding, labelPlaceable, secondLabelPlaceable, valuePlaceable, unitHeight, nextPlaceable, unitWidthX, endPadding);
        // The row exports no alignment lines of its own.
        return measureScope.layout(unitWidthX, unitHeight, AlignmentLines.EMPTY, placer);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int width) {
        return intrinsicHeightOf(intrinsicMeasureScope, (ArrayList) measurables, width, MinIntrinsicHeightFunction.MIN_INTRINSIC_HEIGHT);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int height) {
        return intrinsicWidthOf(intrinsicMeasureScope, (ArrayList) measurables, height, MinIntrinsicWidthFunction.INSTANCE);
    }
}
