/*
 * Acts as one three-argument callback whose behaviour is fixed by a byte index set at
 * construction. Most indices emit UI through a ComposeScope and call skipToGroupEnd when
 * shouldRecompute reports nothing to redo: index 0 shows an item's text, 1 and 2 show hint lines,
 * 6 emits nothing, and 7 onward show action labels, some with a leading icon and spacer. Indices 3
 * and 4 are measure steps that take twice a rounded 10-unit margin off one axis. Index 5 opens a
 * layout node and runs a content lambda kept in remembered state.
 */
package unnamed;

/* Holds several small composable and layout lambdas; index picks the one that runs. */
public final class ScreenContent implements Function3 {
    /**
     * Selects the branch of invoke; as a byte it ranges from -128 to 127, and any value without
     * its own case label runs the default branch.
     */
    public final byte index;

    /**
     * Sets the index to 5, the node-building branch, whatever value is passed.
     */
    public ScreenContent(long j) {
        this.index = (byte) 5;
    }

    /**
     * The three arguments change meaning per index: in the composable cases the second is the
     * ComposeScope and the third a boxed Integer of change flags; in 3 and 4 they are the measure
     * scope, the measurable and the constraints. An argument of the wrong type fails its cast with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Shared by all composable cases to hold the change flags unboxed from the third argument.
        int changed;
        switch (this.index) {
            case 0:
                Item item = (Item) first;
                ComposeScope composeScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                // Work out whether the item changed when the caller left it open.
                if ((changed & 6) == 0) {
                    changed |= true != composeScope.changed(item) ? 2 : 4;
                }
                // Bit 1 and the test on the mask 19 go to shouldRecompute. Example: flags 0 with
                // an unchanged item become 2; 2 & 19 is 2, not 18, so true is passed. Flags of 18
                // skip the item check, since 18 & 6 is 2, and pass false.
                if (composeScope.shouldRecompute(changed & 1, (changed & 19) != 18)) {
                    // Builds a modifier chain from EmptyModifier through sizing, Modifiers.Base
                    // and alignment, hands it with item.text and Styles.Default to
                    // Decorations.decorate, and emits the result through Composables.element.
                    Composables.element(Decorations.decorate(Modifiers.align(Mp3Tables.sized(EmptyModifier.INSTANCE, 0.0f, Alignments.Start, 1).then(Modifiers.Base), Alignments.Center), item.text, Styles.Default), composeScope, 0);
                } else {
                    // Skipping leaves the group emitted on an earlier pass in place instead of
                    // emitting it again.
                    composeScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ComposeScope recentsHintScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((PlaylistState) first).getClass();
                // The getClass call above only forces the cast and a null check on the first
                // argument, which this branch otherwise ignores. Example mask: flags 16 give 16 &
                // 17 == 16, so false is passed; flags 17 or 0 give true.
                if (recentsHintScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    Hints.hintText("Tap a file to play just that file. “Play all” plays the whole list as a playlist.", Modifiers.width(Modifiers.Base, 640.0f, 1), recentsHintScope, 54, 0);
                } else {
                    recentsHintScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ComposeScope noRecentsScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((PlaylistState) first).getClass();
                if (noRecentsScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    // Same pattern as case 1, but a shorter hint, with paddingSymmetric given 0
                    // and 8 instead of a width of 640.
                    Hints.hintText("Files you open appear here.", Modifiers.paddingSymmetric(Modifiers.Base, 0.0f, 8.0f, 1), noRecentsScope, 54, 0);
                } else {
                    noRecentsScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                MeasureScope measureScope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                BoxedConstraints constraints = (BoxedConstraints) third;
                // Margin in pixels; this case offsets the constraints by twice it and takes twice
                // it off the reported width.
                int px = measureScope.roundToPx(10.0f);
                Placeable placeable = measurable.measure(ConstraintOffsets.offset(px * 2, 0, constraints.value));
                int height = placeable.height;
                // Reports the measured width minus 2 * px, with the measured height. Example: px
                // 25 and a measured width of 300 give a layout width of 250. EdgeInset gets the
                // placeable, px and a final byte that is 0 here and 1 in case 4.
                return measureScope.layout(placeable.width - (px * 2), height, AlignmentLineMaps.EMPTY, new EdgeInset(placeable, px, (byte) 0));
            case 4:
                MeasureScope verticalScope = (MeasureScope) first;
                Measurable verticalMeasurable = (Measurable) second;
                BoxedConstraints verticalConstraints = (BoxedConstraints) third;
                int verticalPx = verticalScope.roundToPx(10.0f);
                // Mirror of case 3 on the other axis: twice the margin goes to the second offset
                // argument and the width passes through unchanged.
                Placeable verticalPlaceable = verticalMeasurable.measure(ConstraintOffsets.offset(0, verticalPx * 2, verticalConstraints.value));
                // Example: margin 25 and a measured height of 120 give a reported height of 70.
                int insetHeight = verticalPlaceable.height - (verticalPx * 2);
                return verticalScope.layout(verticalPlaceable.width, insetHeight, AlignmentLineMaps.EMPTY, new EdgeInset(verticalPlaceable, verticalPx, (byte) 1));
            case 5:
                ScreenHolder screenHolder = (ScreenHolder) first;
                ComposeScope composer = (ComposeScope) second;
                ((Integer) third).getClass();
                ComposerChecks.check(composer);
                // The state is created only when the slot still holds ComposerEmpty.a, and it is written back
                // at once. Later passes therefore read the same holder and keep its content.
                Object slot = composer.nextSlot();
                if (slot == ComposerEmpty.EMPTY) {
                    slot = StateFactory.create(null);
                    composer.updateSlot(slot);
                }
                // The slot must hold a MutableState whose value is the content lambda or null; any
                // other type in the slot fails this cast.
                ValueHolder mutableState = (MutableState) slot;
                // Policy, key hash, composition context and materialized modifier are all gathered
                // before startNode and are applied to the node by the setters below.
                BoxMeasurePolicy measurePolicy = Composables.measurePolicy(ComposeNodes.Constructor, false);
                // The long compoundKeyHash is folded to an int with Long.hashCode and later boxed
                // for SetCompositeKeyHash.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext density = composer.compositionContext();
                Modifier modifier = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
                Tracing.Shared.getClass();
                // The node is started before any setter. On first insertion the layout node is
                // created; otherwise the existing node is reused. All setters run on that node,
                // which stays open for the content and closes with the last endGroup.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(CompositionLocalHolder.Default);
                } else {
                    composer.useNode();
                }
                // Each DecibelFormat.set call pairs a ComposeNodes setter with its value on the
                // node opened above; the modifier is set last, after applyKeyHash.
                DecibelFormat.set(ComposeNodes.SetPolicy, composer, measurePolicy);
                DecibelFormat.set(ComposeNodes.SetDensity, composer, density);
                DecibelFormat.set(ComposeNodes.SetCompositeKeyHash, composer, Integer.valueOf(keyHash));
                DecibelFormat.applyKeyHash(composer);
                DecibelFormat.set(ComposeNodes.SetModifier, composer, modifier);
                // The content lambda comes from the state kept across passes; a null value still
                // opens a replace group, so the two endGroup calls below stay balanced in both
                // branches.
                Function2 content = (Function2) mutableState.getValue();
                if (content == null) {
                    // The two branches open groups with different keys, so each branch produces
                    // its own group.
                    composer.startReplaceGroup(-657207800);
                } else {
                    composer.startReplaceGroup(671536409);
                    // The content runs while the node is still open, so what it emits is placed
                    // under that node.
                    content.invoke(composer, 0);
                }
                // The first call closes the replace group opened just above, and the second closes
                // the node.
                composer.endGroup(false);
                composer.endGroup(true);
                return Unit.INSTANCE;
            case 6:
                ComposeScope emptyScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                // Emits nothing; only the recompute check and skip run, with the same masks as the
                // button cases.
                if (!emptyScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    emptyScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 7 through 28 and the default all share one shape: cast the first argument,
            // then emit one label or skip. Several indices share a label, such as Cancel at 7, 23
            // and 28, so a caller must choose by index, not by text.
            case 7:
                ComposeScope cancelScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (cancelScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    // Apart from the label and scope, every action call in this method passes the
                    // same arguments: nulls, zeros and false in the optional positions, and 6, 0
                    // and 262142 at the end.
                    ActionButtons.action("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, cancelScope, 6, 0, 262142);
                } else {
                    cancelScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ComposeScope detailsCloseScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (detailsCloseScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, detailsCloseScope, 6, 0, 262142);
                } else {
                    detailsCloseScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ComposeScope okScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (okScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("OK", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, okScope, 6, 0, 262142);
                } else {
                    okScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                ComposeScope editorResetScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (editorResetScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Reset effects", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, editorResetScope, 6, 0, 262142);
                } else {
                    editorResetScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Icon cases emit three children in order, icon, spacer, label; changing the call
            // order changes the order in which they are emitted.
            case 11:
                ComposeScope addFilesScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (addFilesScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    IconFactory icon = MaterialIcons.Instance;
                    // The icon image is read through AppIcons.AddFile.getValue each time this
                    // branch recomposes.
                    IconComposables.icon((IconImage) AppIcons.AddFile.getValue(), null, null, 0L, addFilesScope, 48, 12);
                    // This case pads EmptyModifier with Modifiers.padding, while the other icon
                    // cases pass paddingAll with 8 or 6 to the spacer.
                    Spacers.spacer(addFilesScope, Modifiers.padding(EmptyModifier.INSTANCE, 8.0f));
                    ActionButtons.action("Add files", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, addFilesScope, 6, 0, 262142);
                } else {
                    addFilesScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                ComposeScope convertResetScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (convertResetScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Reset effects", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, convertResetScope, 6, 0, 262142);
                } else {
                    convertResetScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                ComposeScope useLoopScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (useLoopScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Use A–B loop", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, useLoopScope, 6, 0, 262142);
                } else {
                    useLoopScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                ComposeScope selectAllScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (selectAllScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Select all", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, selectAllScope, 6, 0, 262142);
                } else {
                    selectAllScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                ComposeScope playheadScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (playheadScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Set to playhead", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, playheadScope, 6, 0, 262142);
                } else {
                    playheadScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                ComposeScope openFilesScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (openFilesScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    IconFactory openFilesIcon = MaterialIcons.Instance;
                    // Same icon and spacer width as case 11, but a different label and paddingAll
                    // instead of padding.
                    IconComposables.icon((IconImage) AppIcons.AddFile.getValue(), null, null, 0L, openFilesScope, 48, 12);
                    Spacers.spacer(openFilesScope, Modifiers.paddingAll(8.0f));
                    ActionButtons.action("Open audio files", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, openFilesScope, 6, 0, 262142);
                } else {
                    openFilesScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                ComposeScope convertScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (convertScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    IconFactory convertIcon = MaterialIcons.Instance;
                    IconComposables.icon((IconImage) AppIcons.Convert.getValue(), null, null, 0L, convertScope, 48, 12);
                    Spacers.spacer(convertScope, Modifiers.paddingAll(8.0f));
                    ActionButtons.action("Convert or join files", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, convertScope, 6, 0, 262142);
                } else {
                    convertScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                ComposeScope playAllScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (playAllScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    IconFactory playAllIcon = MaterialIcons.Instance;
                    // Unlike the other icon cases, the icon gets its own paddingAll(18f) modifier,
                    // and 432 and 8 replace the 48 and 12 passed there.
                    IconComposables.icon((IconImage) AppIcons.PlayAll.getValue(), null, Modifiers.paddingAll(18.0f), 0L, playAllScope, 432, 8);
                    Spacers.spacer(playAllScope, Modifiers.paddingAll(6.0f));
                    ActionButtons.action("Play all", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, playAllScope, 6, 0, 262142);
                } else {
                    playAllScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                ComposeScope clearRecentScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (clearRecentScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Clear recent files", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, clearRecentScope, 6, 0, 262142);
                } else {
                    clearRecentScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                ComposeScope plainOpenScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (plainOpenScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    // Same label as case 16, but without the icon and spacer.
                    ActionButtons.action("Open audio files", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, plainOpenScope, 6, 0, 262142);
                } else {
                    plainOpenScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                ComposeScope clearLoopScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (clearLoopScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Clear loop", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, clearLoopScope, 6, 0, 262142);
                } else {
                    clearLoopScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                ComposeScope resetScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (resetScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    // Reset also appears at 26, and Reset effects at 10 and 12, so these labels
                    // are not unique either.
                    ActionButtons.action("Reset", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, resetScope, 6, 0, 262142);
                } else {
                    resetScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                ComposeScope otherCancelScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (otherCancelScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, otherCancelScope, 6, 0, 262142);
                } else {
                    otherCancelScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                ComposeScope clearPlaylistScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (clearPlaylistScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Clear playlist (keep this file)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, clearPlaylistScope, 6, 0, 262142);
                } else {
                    clearPlaylistScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                ComposeScope closeScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (closeScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, closeScope, 6, 0, 262142);
                } else {
                    closeScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                ComposeScope loopBResetScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (loopBResetScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Reset", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, loopBResetScope, 6, 0, 262142);
                } else {
                    loopBResetScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                ComposeScope timerOffScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (timerOffScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Turn off timer", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, timerOffScope, 6, 0, 262142);
                } else {
                    timerOffScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                ComposeScope timerCancelScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (timerCancelScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, timerCancelScope, 6, 0, 262142);
                } else {
                    timerCancelScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for index 29 and above and for every negative byte.
            default:
                ComposeScope goScope = (ComposeScope) second;
                changed = ((Integer) third).intValue();
                ((ActionScope) first).getClass();
                if (goScope.shouldRecompute(changed & 1, (changed & 17) != 16)) {
                    ActionButtons.action("Go", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, goScope, 6, 0, 262142);
                } else {
                    goScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Lets a caller select any branch directly; the byte is stored without a check, so a value
     * with no case label shows the Go label.
     */
    public ScreenContent(byte b) {
        this.index = b;
    }
}
