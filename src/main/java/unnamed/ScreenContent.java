package unnamed;

/* Holds several small composable and layout lambdas; index picks the one that runs. */
public final class ScreenContent implements Function3 {
    /**
     * Selects the body g runs. Values 0 to 28 have their own cases. Any other byte, including
     * negatives, falls to the default "Go" button.
     */
    public final byte index;

    public ScreenContent(long j) {
        // This constructor always yields index 5, the slot-backed layout node, whatever j holds.
        this.index = (byte) 5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int changed;
        switch (this.index) {
            case 0:
                Item item = (Item) obj;
                ComposeScope composeScope = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                // Work out whether the item changed when the caller left it open.
                if ((changed & 6) == 0) {
                    // An item equal to the one last seen sets bit 2, and a different one sets bit
                    // 4. These bits are set only when the caller left both clear.
                    changed |= true != composeScope.changed(item) ? 2 : 4;
                }
                // Mask 19 keeps bits 1, 2 and 16. For example, 18 (bit 2 for an equal item, bit 16
                // set, bit 1 clear) skips, while 20 masks to 16 and recomputes.
                if (composeScope.shouldRecompute(changed & 1, (changed & 19) != 18)) {
                    Composables.element(Decorations.decorate(Modifiers.align(Mp3Tables.sized(EmptyModifier.INSTANCE, 0.0f, Alignments.Start, 1).then(Modifiers.Base), Alignments.Center), item.text, Styles.Default), composeScope, 0);
                } else {
                    composeScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ComposeScope composeScope2 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((PlaylistState) obj).getClass();
                // Under mask 17 only the value 16 skips: 16 skips, while 0 or 17 recompute. The
                // same test guards every case below that takes an ActionScope.
                if (composeScope2.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    Hints.hintText("Tap a file to play just that file. “Play all” plays the whole list as a playlist.", Modifiers.width(Modifiers.Base, 640.0f, 1), composeScope2, 54, 0);
                } else {
                    composeScope2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ComposeScope composeScope3 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((PlaylistState) obj).getClass();
                if (composeScope3.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    Hints.hintText("Files you open appear here.", Modifiers.paddingSymmetric(Modifiers.Base, 0.0f, 8.0f, 1), composeScope3, 54, 0);
                } else {
                    composeScope3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                BoxedConstraints constraints = (BoxedConstraints) obj3;
                // px comes from 10.0f through the measure scope. Twice px is taken off the
                // measured size, one px for each side.
                int px = measureScope.roundToPx(10.0f);
                Placeable placeableMeasure = measurable.measure(ConstraintOffsets.offset(px * 2, 0, constraints.value));
                int i2 = placeableMeasure.height;
                // The first reported size is the placeable's less 2*px, so 300 with px 25 gives
                // 250; the second size passes through. Byte 0 here and 1 in case 4 tell the two
                // EdgeInset uses apart.
                return measureScope.layout(placeableMeasure.width - (px * 2), i2, AlignmentLineMaps.EMPTY, new EdgeInset(placeableMeasure, px, (byte) 0));
            case 4:
                MeasureScope measureScope2 = (MeasureScope) obj;
                Measurable measurable2 = (Measurable) obj2;
                BoxedConstraints constraints2 = (BoxedConstraints) obj3;
                int px2 = measureScope2.roundToPx(10.0f);
                Placeable placeableMeasure2 = measurable2.measure(ConstraintOffsets.offset(0, px2 * 2, constraints2.value));
                // Mirror of case 3 on the other size: here the second size loses 2*px and the
                // first passes through unchanged.
                int i4 = placeableMeasure2.height - (px2 * 2);
                return measureScope2.layout(placeableMeasure2.width, i4, AlignmentLineMaps.EMPTY, new EdgeInset(placeableMeasure2, px2, (byte) 1));
            case 5:
                ScreenHolder screenHolder = (ScreenHolder) obj;
                ComposeScope composeScopeNullProvider = (ComposeScope) obj2;
                ((Integer) obj3).getClass();
                ComposerChecks.check(composeScopeNullProvider);
                // The state is created only when the slot still holds ComposerEmpty.a, and it is written back
                // at once. Later passes therefore read the same holder and keep its content.
                Object slot = composeScopeNullProvider.nextSlot();
                if (slot == ComposerEmpty.EMPTY) {
                    slot = StateFactory.create(null);
                    composeScopeNullProvider.updateSlot(slot);
                }
                ValueHolder mutableState = (MutableState) slot;
                BoxMeasurePolicy measurePolicyMeasurePolicy = Composables.measurePolicy(ComposeNodes.Constructor, false);
                int iHashCode = Long.hashCode(composeScopeNullProvider.compoundKeyHash);
                CompositionContext density = composeScopeNullProvider.compositionContext();
                Modifier modifierMaterialize = ModifierMaterializer.materialize(composeScopeNullProvider, EmptyModifier.INSTANCE);
                Tracing.Shared.getClass();
                // The node is started before any setter. On first insertion the layout node is
                // created; otherwise the existing node is reused. All setters run on that node,
                // which stays open for the content and closes with the last endGroup.
                composeScopeNullProvider.startNode();
                if (composeScopeNullProvider.inserting) {
                    composeScopeNullProvider.createNode(CompositionLocalHolder.Default);
                } else {
                    composeScopeNullProvider.useNode();
                }
                DecibelFormat.set(ComposeNodes.SetPolicy, composeScopeNullProvider, measurePolicyMeasurePolicy);
                DecibelFormat.set(ComposeNodes.SetDensity, composeScopeNullProvider, density);
                DecibelFormat.set(ComposeNodes.SetCompositeKeyHash, composeScopeNullProvider, Integer.valueOf(iHashCode));
                DecibelFormat.applyKeyHash(composeScopeNullProvider);
                DecibelFormat.set(ComposeNodes.SetModifier, composeScopeNullProvider, modifierMaterialize);
                // A null value renders nothing. The two distinct group keys keep the empty branch
                // and the filled branch apart from each other.
                Function2 binaryOperation = (Function2) mutableState.getValue();
                if (binaryOperation == null) {
                    composeScopeNullProvider.startReplaceGroup(-657207800);
                } else {
                    composeScopeNullProvider.startReplaceGroup(671536409);
                    binaryOperation.invoke(composeScopeNullProvider, 0);
                }
                // The first call closes the replace group opened just above, and the second closes
                // the node.
                composeScopeNullProvider.endGroup(false);
                composeScopeNullProvider.endGroup(true);
                return Unit.INSTANCE;
            case 6:
                ComposeScope composeScope4 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                // This case renders no content of its own; it only skips when the flags allow it.
                if (!composeScope4.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    composeScope4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ComposeScope composeScope5 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope5.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope5, 6, 0, 262142);
                } else {
                    composeScope5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ComposeScope composeScope6 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope6.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope6, 6, 0, 262142);
                } else {
                    composeScope6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ComposeScope composeScope7 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope7.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("OK", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope7, 6, 0, 262142);
                } else {
                    composeScope7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                ComposeScope composeScope8 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope8.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Reset effects", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope8, 6, 0, 262142);
                } else {
                    composeScope8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                ComposeScope composeScope9 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope9.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    IconFactory icon = MaterialIcons.Instance;
                    // Icon, spacer and label are emitted in this order inside the action scope, so
                    // they appear side by side.
                    IconComposables.icon((IconImage) AppIcons.AddFile.getValue(), null, null, 0L, composeScope9, 48, 12);
                    Spacers.spacer(composeScope9, Modifiers.padding(EmptyModifier.INSTANCE, 8.0f));
                    ActionButtons.action("Add files", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope9, 6, 0, 262142);
                } else {
                    composeScope9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                ComposeScope composeScope10 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope10.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Reset effects", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope10, 6, 0, 262142);
                } else {
                    composeScope10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                ComposeScope composeScope11 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope11.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Use A–B loop", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope11, 6, 0, 262142);
                } else {
                    composeScope11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                ComposeScope composeScope12 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope12.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Select all", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope12, 6, 0, 262142);
                } else {
                    composeScope12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                ComposeScope composeScope13 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope13.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Set to playhead", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope13, 6, 0, 262142);
                } else {
                    composeScope13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                ComposeScope composeScope14 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope14.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    IconFactory icon2 = MaterialIcons.Instance;
                    IconComposables.icon((IconImage) AppIcons.AddFile.getValue(), null, null, 0L, composeScope14, 48, 12);
                    Spacers.spacer(composeScope14, Modifiers.paddingAll(8.0f));
                    ActionButtons.action("Open audio files", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope14, 6, 0, 262142);
                } else {
                    composeScope14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                ComposeScope composeScope15 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope15.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    IconFactory icon3 = MaterialIcons.Instance;
                    IconComposables.icon((IconImage) AppIcons.Convert.getValue(), null, null, 0L, composeScope15, 48, 12);
                    Spacers.spacer(composeScope15, Modifiers.paddingAll(8.0f));
                    ActionButtons.action("Convert or join files", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope15, 6, 0, 262142);
                } else {
                    composeScope15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                ComposeScope composeScope16 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope16.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    IconFactory icon4 = MaterialIcons.Instance;
                    IconComposables.icon((IconImage) AppIcons.PlayAll.getValue(), null, Modifiers.paddingAll(18.0f), 0L, composeScope16, 432, 8);
                    Spacers.spacer(composeScope16, Modifiers.paddingAll(6.0f));
                    ActionButtons.action("Play all", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope16, 6, 0, 262142);
                } else {
                    composeScope16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                ComposeScope composeScope17 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope17.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Clear recent files", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope17, 6, 0, 262142);
                } else {
                    composeScope17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                ComposeScope composeScope18 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope18.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Open audio files", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope18, 6, 0, 262142);
                } else {
                    composeScope18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                ComposeScope composeScope19 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope19.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Clear loop", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope19, 6, 0, 262142);
                } else {
                    composeScope19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                ComposeScope composeScope20 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope20.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Reset", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope20, 6, 0, 262142);
                } else {
                    composeScope20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                ComposeScope composeScope21 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope21.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope21, 6, 0, 262142);
                } else {
                    composeScope21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                ComposeScope composeScope22 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope22.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Clear playlist (keep this file)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope22, 6, 0, 262142);
                } else {
                    composeScope22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                ComposeScope composeScope23 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope23.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope23, 6, 0, 262142);
                } else {
                    composeScope23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                ComposeScope composeScope24 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope24.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Reset", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope24, 6, 0, 262142);
                } else {
                    composeScope24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                ComposeScope composeScope25 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope25.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Turn off timer", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope25, 6, 0, 262142);
                } else {
                    composeScope25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                ComposeScope composeScope26 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope26.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope26, 6, 0, 262142);
                } else {
                    composeScope26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for any index above 28 or below 0. The arguments must still be an
                // ActionScope, a ComposeScope and an Integer.
                ComposeScope composeScope27 = (ComposeScope) obj2;
                changed = ((Integer) obj3).intValue();
                ((ActionScope) obj).getClass();
                if (composeScope27.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Go", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeScope27, 6, 0, 262142);
                } else {
                    composeScope27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public ScreenContent(byte b) {
        this.index = b;
    }
}
