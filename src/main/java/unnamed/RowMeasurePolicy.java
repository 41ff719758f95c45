package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out up to five slots, using only the first measurable of each slot. Slots 3 and 4 sit at
 * the sides. Slots 0, 1 and 2 share the middle column.
 */
public final class RowMeasurePolicy implements MeasurePolicy {
    /**
     * Slots are queried in the order 3, 4, 1, 0, 2, and passed to arrange in the order 3, 4, 0, 1,
     * 2, which matches measure.
     */
    public static int intrinsicHeightOf(IntrinsicMeasureScope intrinsicMeasureScope, ArrayList list, int number, Function2 binaryOperation) {
        List list2 = (List) list.get(0);
        List list3 = (List) list.get(1);
        List list4 = (List) list.get(2);
        List list5 = (List) list.get(3);
        List list6 = (List) list.get(4);
        float f = RowColumnImpl.DefaultSpacing;
        // The width offered to later slots only shrinks. It starts at the given width less the
        // 32 dp of side padding, then slots 3 and 4 take their widths from it.
        int shrinkWidth = Constraints.addMax(number, -intrinsicMeasureScope.roundToPx(32.0f));
        Measurable firstUnit = (Measurable) CollectionUtils.firstOrNull(list5);
        int intValue;
        if (firstUnit != null) {
            intValue = ((Number) binaryOperation.invoke(firstUnit, Integer.valueOf(shrinkWidth))).intValue();
            // For example, with number 100, 32 px and a slot 3 max intrinsic width of 24, later
            // slots are queried at 44.
            shrinkWidth = Constraints.addMax(shrinkWidth, -firstUnit.maxIntrinsicWidth(Integer.MAX_VALUE));
        } else {
            intValue = 0;
        }
        Measurable nextUnit = (Measurable) CollectionUtils.firstOrNull(list6);
        int intValue2;
        if (nextUnit != null) {
            intValue2 = ((Number) binaryOperation.invoke(nextUnit, Integer.valueOf(shrinkWidth))).intValue();
            shrinkWidth = Constraints.addMax(shrinkWidth, -nextUnit.maxIntrinsicWidth(Integer.MAX_VALUE));
        } else {
            intValue2 = 0;
        }
        Measurable labelUnit = (Measurable) CollectionUtils.firstOrNull(list3);
        int intValue3;
        if (labelUnit != null) {
            intValue3 = ((Number) binaryOperation.invoke(labelUnit, Integer.valueOf(shrinkWidth))).intValue();
        } else {
            intValue3 = 0;
        }
        Measurable imageUnit = (Measurable) CollectionUtils.firstOrNull(list2);
        int intValue4 = imageUnit != null ? ((Number) binaryOperation.invoke(imageUnit, Integer.valueOf(shrinkWidth))).intValue() : 0;
        Measurable valueUnit = (Measurable) CollectionUtils.firstOrNull(list4);
        int intValue5;
        if (valueUnit != null) {
            intValue5 = ((Number) binaryOperation.invoke(valueUnit, Integer.valueOf(shrinkWidth))).intValue();
        } else {
            intValue5 = 0;
        }
        // A value slot taller than 30 dp counts as wrapped and forces mode 3.
        int wrapThreshold = intrinsicMeasureScope.toPx(Dp.of(30));
        boolean hasWrappedLayout = intValue5 > wrapThreshold;
        // Here a text counts as present only if its intrinsic size is above zero. measure instead
        // checks for a non-null placeable.
        boolean hasLabel = intValue3 > 0;
        boolean hasValue = intValue5 > 0;
        // 3 when both texts are present or the value wraps, 1 when neither is present
        int layoutMode = (hasLabel && hasValue) || hasWrappedLayout ? 3 : (hasLabel || hasValue) ? 2 : 1;
        float f2 = layoutMode == 3 ? 12.0f : 8.0f;
        // Padding is doubled: 24 in mode 3 and 16 otherwise, before rounding to pixels.
        int i2 = intrinsicMeasureScope.roundToPx(2.0f * f2);
        long constraints = Constraints.create(0, 0, 0, 0, 15);
        return RowColumnImpl.arrange(intrinsicMeasureScope, intValue, intValue2, intValue4, intValue3, intValue5, layoutMode, i2, constraints);
    }

    public static int intrinsicWidthOf(IntrinsicMeasureScope intrinsicMeasureScope, ArrayList list, int number, Function2 binaryOperation) {
        int i;
        List list2 = (List) list.get(0);
        List list3 = (List) list.get(1);
        List list4 = (List) list.get(2);
        List list5 = (List) list.get(3);
        List list6 = (List) list.get(4);
        Measurable intrinsicMeasurable = (Measurable) CollectionUtils.firstOrNull(list5);
        int intValue = intrinsicMeasurable != null ? ((Number) binaryOperation.invoke(intrinsicMeasurable, Integer.valueOf(number))).intValue() : 0;
        Measurable intrinsicMeasurable4 = (Measurable) CollectionUtils.firstOrNull(list6);
        int intValue2 = intrinsicMeasurable4 != null ? ((Number) binaryOperation.invoke(intrinsicMeasurable4, Integer.valueOf(number))).intValue() : 0;
        Measurable intrinsicMeasurable2 = (Measurable) CollectionUtils.firstOrNull(list2);
        int intValue3 = intrinsicMeasurable2 != null ? ((Number) binaryOperation.invoke(intrinsicMeasurable2, Integer.valueOf(number))).intValue() : 0;
        Measurable intrinsicMeasurable3 = (Measurable) CollectionUtils.firstOrNull(list3);
        int intValue4 = intrinsicMeasurable3 != null ? ((Number) binaryOperation.invoke(intrinsicMeasurable3, Integer.valueOf(number))).intValue() : 0;
        Measurable intrinsicMeasurable1 = (Measurable) CollectionUtils.firstOrNull(list4);
        if (intrinsicMeasurable1 != null) {
            // From here on, number holds slot 2's size, and the width passed in is no longer
            // available.
            number = ((Number) binaryOperation.invoke(intrinsicMeasurable1, Integer.valueOf(number))).intValue();
        } else {
            number = 0;
        }
        float f = RowColumnImpl.DefaultSpacing;
        int i2 = intrinsicMeasureScope.roundToPx(32.0f);
        long constraints = Constraints.create(0, 0, 0, 0, 15);
        if (ConstraintMath.hasFixedSize(constraints)) {
            i = ConstraintMath.fixedSize(constraints);
        } else {
            // For example, 32 + 24 + max(100, 80, 60) + 24 = 180.
            i = i2 + intValue + Math.max(intValue3, Math.max(intValue4, number)) + intValue2;
        }
        return i;
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        // Every intrinsic and measure entry point casts the list to ArrayList and reads indexes 0
        // to 4, so it needs at least five entries.
        return intrinsicHeightOf(intrinsicMeasureScope, (ArrayList) list, i, MaxIntrinsicHeightFunction.INSTANCE);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return intrinsicWidthOf(intrinsicMeasureScope, (ArrayList) list, i, MaxIntrinsicWidthFunction.INSTANCE);
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        ArrayList measurables = (ArrayList) list;
        List list2 = (List) measurables.get(0);
        List list3 = (List) measurables.get(1);
        List list4 = (List) measurables.get(2);
        List list5 = (List) measurables.get(3);
        List list6 = (List) measurables.get(4);
        long x = ConstraintMath.offsetConstraints(0, 0, 0, 0, 10, constraints);
        float f = RowColumnImpl.DefaultSpacing;
        int i = measureScope.roundToPx(32.0f);
        Measurable imageUnit = (Measurable) CollectionUtils.firstOrNull(list5);
        int i2;
        if (imageUnit != null) {
            i2 = imageUnit.minIntrinsicWidth(Constraints.maxHeight(constraints));
        } else {
            i2 = 0;
        }
        Measurable nextUnit = (Measurable) CollectionUtils.firstOrNull(list6);
        int i3;
        if (nextUnit != null) {
            i3 = nextUnit.minIntrinsicWidth(Constraints.maxHeight(constraints));
        } else {
            i3 = 0;
        }
        int w2 = Constraints.addMax(ConstraintMath.fixedSize(x), -(i2 + i3 + i));
        Measurable valueUnit = (Measurable) CollectionUtils.firstOrNull(list4);
        int i5;
        if (valueUnit != null) {
            i5 = valueUnit.minIntrinsicHeight(w2);
        } else {
            i5 = 0;
        }
        // This first guess at a wrap compares the value slot's height, at the width the side
        // slots leave, with 30 dp.
        boolean hasWrappedLayout = i5 > measureScope.toPx(Dp.of(30));
        boolean hasLabel = CollectionUtils.firstOrNull(list3) != null;
        boolean hasValue = CollectionUtils.firstOrNull(list4) != null;
        float f2 = 8.0f;
        // Vertical padding is picked before measuring, from whether the measurables exist. The
        // mode at the later step can still differ, because it uses the placeables and baselines.
        int unitPadding = measureScope.roundToPx(((hasLabel && hasValue) || hasWrappedLayout ? 12.0f : 8.0f) * 2.0f);
        // Children get the incoming space minus the 32 px gap in width and minus the padding in
        // height.
        long rowConstraints = Constraints.offset(-i, -unitPadding, x);
        Measurable imageMeasurable = (Measurable) CollectionUtils.firstOrNull(list5);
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
        Measurable nextMeasurable = (Measurable) CollectionUtils.firstOrNull(list6);
        Placeable nextPlaceable;
        if (nextMeasurable != null) {
            // Slot 4 gets only the width left after slot 3. Changing the measuring order changes
            // how space is split.
            nextPlaceable = nextMeasurable.measure(Constraints.copyWithOffset(-imageWidth, 0, 2, rowConstraints));
        } else {
            nextPlaceable = null;
        }
        int i8 = imageWidth + (nextPlaceable != null ? nextPlaceable.width : 0);
        Measurable labelMeasurable = (Measurable) CollectionUtils.firstOrNull(list2);
        Placeable labelPlaceable;
        if (labelMeasurable != null) {
            // Slot 0 gets the width left after both side slots.
            labelPlaceable = labelMeasurable.measure(Constraints.copyWithOffset(-i8, 0, 2, rowConstraints));
        } else {
            labelPlaceable = null;
        }
        int labelHeight;
        if (labelPlaceable != null) {
            labelHeight = labelPlaceable.height;
        } else {
            labelHeight = 0;
        }
        Measurable valueMeasurable = (Measurable) CollectionUtils.firstOrNull(list4);
        Placeable valuePlaceable;
        if (valueMeasurable != null) {
            // The value slot also loses the height taken by slot 0.
            valuePlaceable = valueMeasurable.measure(Constraints.offset(-i8, -labelHeight, rowConstraints));
        } else {
            valuePlaceable = null;
        }
        int i9 = labelHeight + (valuePlaceable != null ? valuePlaceable.height : 0);
        // The value spans several lines when its first and last baselines differ
        boolean hasBaseline = valuePlaceable != null && valuePlaceable.getAlignment(Baselines.FIRST) != valuePlaceable.getAlignment(Baselines.LAST);
        Measurable labelMeasurable2 = (Measurable) CollectionUtils.firstOrNull(list3);
        Placeable secondLabelPlaceable;
        if (labelMeasurable2 != null) {
            // Slot 1 is measured last and gets only the height left after slots 0 and 2.
            secondLabelPlaceable = labelMeasurable2.measure(Constraints.offset(-i8, -i9, rowConstraints));
        } else {
            secondLabelPlaceable = null;
        }
        boolean hasLabelPlaceable = secondLabelPlaceable != null;
        boolean hasValuePlaceable = valuePlaceable != null;
        // The final mode comes from what was actually measured. A multi-line value forces mode 3
        // even when slot 1 is absent.
        int layoutMode = (hasLabelPlaceable && hasValuePlaceable) || hasBaseline ? 3 : (hasLabelPlaceable || hasValuePlaceable) ? 2 : 1;
        if (layoutMode == 3) {
            f2 = 12.0f;
        }
        float f4 = f2 * 2.0f;
        int imageW = imagePlaceable != null ? imagePlaceable.width : 0;
        int nextW = nextPlaceable != null ? nextPlaceable.width : 0;
        int labelW = labelPlaceable != null ? labelPlaceable.width : 0;
        int secondLabelW = secondLabelPlaceable != null ? secondLabelPlaceable.width : 0;
        int valueW = valuePlaceable != null ? valuePlaceable.width : 0;
        int unitWidthX;
        // A fixed incoming width overrides the summed content width.
        if (ConstraintMath.hasFixedSize(constraints)) {
            unitWidthX = ConstraintMath.fixedSize(constraints);
        } else {
            unitWidthX = i + imageW + Math.max(labelW, Math.max(secondLabelW, valueW)) + nextW;
        }
        // Height is computed by arrange from the slot heights, the mode and the doubled spacing.
        // Argument order must match intrinsicHeightOf.
        int unitHeight = RowColumnImpl.arrange(measureScope,
                imagePlaceable != null ? imagePlaceable.height : 0,
                nextPlaceable != null ? nextPlaceable.height : 0,
                labelPlaceable != null ? labelPlaceable.height : 0,
                secondLabelPlaceable != null ? secondLabelPlaceable.height : 0,
                valuePlaceable != null ? valuePlaceable.height : 0,
                layoutMode, measureScope.roundToPx(f4), constraints);
        boolean isLabelUnderValue = layoutMode == 3;
        int i13 = measureScope.roundToPx(16.0f);
        int i14 = measureScope.roundToPx(16.0f);
        int i15 = measureScope.roundToPx(f2);
        RowPlacementStep placer = new RowPlacementStep(imagePlaceable, i13, isLabelUnderValue, i15, labelPlaceable, secondLabelPlaceable, valuePlaceable, unitHeight, nextPlaceable, unitWidthX, i14);
        // The layout exposes no alignment lines.
        return measureScope.layout(unitWidthX, unitHeight, AlignmentLines.EMPTY, placer);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return intrinsicHeightOf(intrinsicMeasureScope, (ArrayList) list, i, MinIntrinsicHeightFunction.MIN_INTRINSIC_HEIGHT);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return intrinsicWidthOf(intrinsicMeasureScope, (ArrayList) list, i, MinIntrinsicWidthFunction.INSTANCE);
    }
}
