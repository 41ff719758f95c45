package unnamed;

import android.os.Build;
import android.view.View;

import com.audioplayer.app.R;

import java.util.Arrays;
import java.util.List;

/**
 * Runs one of several composable bodies picked by kind. The four captured slots hold different
 * types per kind, and invoke casts them, so a slot filled with the wrong type fails with
 * ClassCastException only when invoked.
 */
public final class SettingsComposable implements Function3 {

    public final byte kind;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * Fixes kind to 3. Slots are filled in the order case 3 reads them: label, reference, content,
     * action.
     */
    public SettingsComposable(Function2 label, Reference reference, Function3 content, Function0 action) {
        kind = 3;
        this.captured1 = label;
        this.captured2 = reference;
        this.captured3 = content;
        this.captured4 = action;
    }

    /**
     * Generic form. The caller must place objects where the chosen kind's branch casts them. Any
     * kind outside 0 to 4 runs the default branch.
     */
    public SettingsComposable(Object captured1, Object captured2, Object captured3, Object captured4, byte kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    @Override
    public final Object invoke(
        Object argument,
        Object composerObj,
        Object flags
    ) {
        var kind = this.kind;
        // Only the default branch reassigns this. Every other branch returns unit, and the default
        // branch returns this value.
        Modifier modifier = EmptyModifier.INSTANCE;
        var applier = CompositionLocalHolder.UPDATE_BLOCK;
        var unit = Unit.INSTANCE;
        // Every remembered value below is rebuilt when the slot still holds this marker, which
        // happens on first composition. It is also rebuilt when one of its listed inputs changed.
        var sentinel = Markers.EMPTY;
        var function4 = this.captured4;
        var function5 = this.captured3;
        var function6 = this.captured2;
        var function7 = this.captured1;
        switch (kind) {
            case 0: {
                var lazybSettings = (PlayerViewModel) function7;
                var playerSettings = (AudioItem) function6;
                var recentSettings = (StateHolder) function5;
                var block = (PlaybackController) function4;
                var composeComponents = (Receiver) argument;
                var composer = (ComposeScope) composerObj;
                int n = (Integer) flags;
                // getClass only forces a NullPointerException for a null receiver. Its result is
                // discarded.
                composeComponents.getClass();
                // With n = 16, n & 0x11 is 16, so the second argument is false and bit 0 is clear,
                // and the body may be skipped. Any other pattern in those two bits asks to
                // recompose.
                if (composer.shouldRecompose(n & 1, (n & 0x11) != 16)) {
                    var top = Layouts.TOP;
                    var start = NodeComposables.START;
                    var columnPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0);
                    int hashCode = Long.hashCode(composer.key);
                    var locals = composer.currentRecord();
                    var composedWithAmbient = ComposedModifiers.compose(composer, modifier);
                    Tracing.ENABLED.getClass();
                    // Each startNode must be paired with a later endGroup(true). There are three
                    // here (outer column, row, inner column), closed in reverse order.
                    composer.startNode();
                    // A fresh node is created while inserting. Otherwise the existing one is
                    // reused, and the setters below only apply changed values.
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    var setMeasurePolicy = NodeComposables.SET_MEASURE_POLICY;
                    NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                    var setLocals = NodeComposables.SET_LOCALS;
                    NodeUpdates.set(setLocals, composer, locals);
                    Integer keyHash = hashCode;
                    var setKeyHash = NodeComposables.SET_KEY_HASH;
                    NodeUpdates.set(setKeyHash, composer, keyHash);
                    // Runs after measure policy, locals and key hash are set and before the
                    // modifier. The same order is repeated for every node below.
                    NodeUpdates.initialize(composer);
                    var setModifier = NodeComposables.SET_MODIFIER;
                    NodeUpdates.set(setModifier, composer, composedWithAmbient);
                    var modifier8 = LayoutModifiers.padding(modifier, 16.0F, 4.0F, 4.0F, 4.0F);
                    var centerVertically = NodeComposables.CENTER_VERTICALLY;
                    var rowPolicy = RowPolicies.measurePolicy(Layouts.START_ARRANGEMENT, centerVertically, composer, 48);
                    int hashCode2 = Long.hashCode(composer.key);
                    var locals2 = composer.currentRecord();
                    var composedWithAmbient2 = ComposedModifiers.compose(composer, modifier8);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdates.set(setLocals, composer, locals2);
                    NodeHelpers.setKeyHash(hashCode2, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, composedWithAmbient2);
                    // Weight 1 with fill lets the text column take the row width left over after
                    // the icon buttons.
                    var measureParams = new WeightModifier(1.0F, true);
                    var columnPolicy2 = ColumnPolicies.measurePolicy(top, start, composer, 0);
                    int hashCode3 = Long.hashCode(composer.key);
                    var locals3 = composer.currentRecord();
                    var composedWithAmbient3 = ComposedModifiers.compose(composer, measureParams);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, columnPolicy2);
                    NodeUpdates.set(setLocals, composer, locals3);
                    NodeHelpers.setKeyHash(hashCode3, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, composedWithAmbient3);
                    var themeKey = ThemeLocals.THEME;
                    var titleStyle = ((ThemeValues) composer.consume(themeKey)).typography.titleStyle;
                    TextComposables.text("Now playing", null, ((ThemeValues) composer.consume(themeKey)).colors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                    TextComposables.text(playerSettings.name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((ThemeValues) composer.consume(themeKey)).typography.bodyStyle, composer, 0, 24960, 110590);

                    // Closes the inner column, so the buttons below become siblings of the text in
                    // the row.
                    composer.endGroup(true);
                    boolean changed = composer.changed(lazybSettings);
                    Object rememberedValue = composer.rememberedValue();
                    // Rebuilt when the view model instance changes, so the button never calls a
                    // replaced view model.
                    if (changed || rememberedValue == sentinel) {
                        rememberedValue = new ViewModelAction(lazybSettings, (byte) 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    MaterialComposables.iconButton((Function0) rememberedValue, null, false, null, null, Layouts.composableLambda(176269425, new StateContent(recentSettings, (byte) 1), composer), composer, 1572864, 62);
                    // The second button appears only when the queue holds two or more items. Each
                    // branch opens a group under its own key, so switching branches swaps the
                    // group instead of reusing its slots. The else group stays empty.
                    if (((PlaybackState) recentSettings.getValue()).items.size() > 1) {
                        composer.startGroup(1806171729);
                        boolean changed2 = composer.changed(lazybSettings);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == sentinel) {
                            rememberedValue2 = new ViewModelAction(lazybSettings, (byte) 6);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        MaterialComposables.iconButton((Function0) rememberedValue2, null, false, null, null, StaticContent.SECOND_BUTTON_CONTENT, composer, 1572864, 62);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1806296659);
                        composer.endGroup(false);
                    }

                    // Closes the row. The progress bar below sits in the outer column, under the
                    // row.
                    composer.endGroup(true);
                    Object rememberedValue3 = composer.rememberedValue();
                    // No change check here: the action is built once for this slot. A different
                    // block passed on later recompositions does not replace it.
                    if (rememberedValue3 == sentinel) {
                        rememberedValue3 = new SinkAction(block, (byte) 15);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ProgressIndicators.linearProgress((Function0) rememberedValue3, SizeModifiers.FILL_MAX_WIDTH, 0L, 0L, 0, 0.0F, null, composer, 54);
                    // Closes the outer column.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                var lazybGraphics = (FileSettings) function7;
                var modifier6 = (Modifier) function6;
                var receiver = (ViewState) function4;
                var stateHolder = (StateHolder) function5;
                var stateSaver = (StateSaver) argument;
                var composerImpl = (ComposeScope) composerObj;
                ((Integer) flags).getClass();
                Object rememberedValue = composerImpl.rememberedValue();
                // Created once and kept for the life of the slot. Later changes to stateSaver or
                // stateHolder do not rebuild it.
                if (rememberedValue == sentinel) {
                    rememberedValue = new ItemContentFactory(stateSaver, new StateAction(stateHolder, (byte) 7));
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                var itemFactory = (ItemContentFactory) rememberedValue;
                Object rememberedValue2 = composerImpl.rememberedValue();
                // Also created once, around the factory remembered just above. Both objects
                // therefore stay paired.
                if (rememberedValue2 == sentinel) {
                    rememberedValue2 = new SubcomposeState(new ReusePolicy(itemFactory));
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                var subcomposeState = (SubcomposeState) rememberedValue2;
                // Prefetch wiring exists only when lazybGraphics is non-null. The else branch
                // opens an empty group under a different key so the two shapes do not share slots.
                if (lazybGraphics != null) {
                    composerImpl.startGroup(1743490539);
                    composerImpl.startGroup(887527095);
                    // Build.FINGERPRINT is null-checked before the comparison.
                    String fingerprint = Build.FINGERPRINT;
                    PrefetchScheduler scheduler;
                    // Robolectric gets a plain scheduler; on a device the scheduler is cached on the view's tag
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composerImpl.startGroup(1345548711);
                        Object rememberedValue3 = composerImpl.rememberedValue();
                        if (rememberedValue3 == sentinel) {
                            rememberedValue3 = new TestPrefetchScheduler();
                            composerImpl.updateRememberedValue(rememberedValue3);
                        }
                        scheduler = (TestPrefetchScheduler) rememberedValue3;
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(1345729441);
                        View view = (View) composerImpl.consume(AndroidLocals.LOCAL_VIEW);
                        boolean changed3 = composerImpl.changedInstance(view);
                        Object rememberedValue4 = composerImpl.rememberedValue();
                        // Looked up again whenever a different View instance arrives.
                        if (changed3 || rememberedValue4 == sentinel) {
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            PrefetchScheduler existing;
                            // A tag holding any other type is treated as absent. A new scheduler
                            // is then stored over it.
                            if (tag instanceof PrefetchScheduler) {
                                existing = (PrefetchScheduler) tag;
                            } else {
                                existing = null;
                            }
                            if (existing == null) {
                                // Stored on the view's tag so later lookups on the same view reuse
                                // this scheduler instead of creating another.
                                rememberedValue4 = new ViewPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, rememberedValue4);
                            } else {
                                rememberedValue4 = existing;
                            }
                            composerImpl.updateRememberedValue(rememberedValue4);
                        }
                        scheduler = (PrefetchScheduler) rememberedValue4;
                        composerImpl.endGroup(false);
                    }
                    composerImpl.endGroup(false);
                    Object[] side = {lazybGraphics, itemFactory, subcomposeState, scheduler};
                    // The setup is rebuilt if any of its four inputs changed. lazybGraphics is
                    // compared by instance, the rest with changed.
                    boolean changed = composerImpl.changedInstance(lazybGraphics) | composerImpl.changed(itemFactory) | composerImpl.changed(subcomposeState) | composerImpl.changed(scheduler);
                    Object rememberedValue5 = composerImpl.rememberedValue();
                    if (changed || rememberedValue5 == sentinel) {
                        rememberedValue5 = new PrefetchSetup(lazybGraphics, itemFactory, subcomposeState, scheduler, (byte) 2);
                        composerImpl.updateRememberedValue(rememberedValue5);
                    }
                    var effect = (Function1) rememberedValue5;
                    // Same four references in a new array of length 4. Its length and each element
                    // form the keys of the effect below.
                    Object[] sharedElementKey = Arrays.copyOf(side, 4);
                    // The length is included as a key, so a different key count also counts as a
                    // change.
                    boolean moveAfter = composerImpl.changedInt(sharedElementKey.length);
                    for (Object element : sharedElementKey) {
                        moveAfter |= composerImpl.changedInstance(element);
                    }
                    Object rememberedValue6 = composerImpl.rememberedValue();
                    // A new DisposableEffectImpl is stored only when a key changed or on first
                    // composition. Otherwise the stored one is kept.
                    if (moveAfter || rememberedValue6 == sentinel) {
                        composerImpl.updateRememberedValue(new DisposableEffectImpl(effect));
                    }
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startGroup(1744076749);
                    composerImpl.endGroup(false);
                }
                int defaultValue = PrefetchConfig.DEFAULT_VALUE;
                if (lazybGraphics != null) {
                    Modifier withPrefetch = modifier6.then(new PrefetchModifierElement(lazybGraphics));
                    // Only a non-null result replaces modifier6. Otherwise the passed-in modifier
                    // is used as is.
                    if (withPrefetch != null) {
                        modifier6 = withPrefetch;
                    }
                }
                // Measure content is rebuilt when either the item factory or the receiver is a
                // different instance.
                boolean changed = composerImpl.changedInstance(itemFactory) | composerImpl.changedInstance(receiver);
                Object rememberedValue7 = composerImpl.rememberedValue();
                if (changed || rememberedValue7 == sentinel) {
                    rememberedValue7 = new MeasureContent(itemFactory, receiver, (byte) 23);
                    composerImpl.updateRememberedValue(rememberedValue7);
                }
                UiComposables.subcomposeLayout(subcomposeState, modifier6, (Function2) rememberedValue7, composerImpl, 8);

                return unit;
            }
            case 2: {
                var lazybFileSettings = (PlayerViewModel) function7;
                var settingsState = (SettingsState) function6;
                var toasts = (StateHolder) function5;
                var emptyList = (StateHolder) function4;
                var coilLogo = (InnerPadding) argument;
                var agsl = (ComposeScope) composerObj;
                int deviceUtils = (Integer) flags;
                coilLogo.getClass();
                // If bits 1 and 2 (mask 6) are both clear, they are filled in: 4 when the padding
                // changed, 2 when not. For example, 16 becomes 18 when unchanged, and 18 & 0x13 ==
                // 18 permits skipping. It becomes 20 when changed, and 20 & 0x13 == 16 forces
                // recomposition.
                if ((deviceUtils & 6) == 0) {
                    deviceUtils |= agsl.changedInstance(coilLogo) ? 4 : 2;
                }
                if (agsl.shouldRecompose(deviceUtils & 1, (deviceUtils & 0x13) != 18)) {
                    // The padding received in argument is applied before vertical scrolling. The
                    // scroll state is remembered through the composer.
                    var modifier3 = LayoutModifiers.verticalScroll(LayoutModifiers.paddingValues(SizeModifiers.FILL_MAX_SIZE, coilLogo), LayoutModifiers.rememberScrollState(agsl));
                    var centerHorizontally = NodeComposables.CENTER_HORIZONTALLY;
                    var top = Layouts.TOP;
                    var columnPolicy = ColumnPolicies.measurePolicy(top, centerHorizontally, agsl, 48);
                    int hashCode = Long.hashCode(agsl.key);
                    var locals = agsl.currentRecord();
                    var composedWithAmbient = ComposedModifiers.compose(agsl, modifier3);
                    Tracing.ENABLED.getClass();
                    // Four nodes are opened in this branch: outer column, width-limited column,
                    // and two padded inner columns. Each has a matching endGroup(true).
                    agsl.startNode();
                    if (agsl.inserting) {
                        agsl.createNode(applier);
                    } else {
                        agsl.useNode();
                    }
                    var setMeasurePolicy = NodeComposables.SET_MEASURE_POLICY;
                    NodeUpdates.set(setMeasurePolicy, agsl, columnPolicy);
                    var setLocals = NodeComposables.SET_LOCALS;
                    NodeUpdates.set(setLocals, agsl, locals);
                    Integer keyHash = hashCode;
                    var setKeyHash = NodeComposables.SET_KEY_HASH;
                    NodeUpdates.set(setKeyHash, agsl, keyHash);
                    NodeUpdates.initialize(agsl);
                    var setModifier = NodeComposables.SET_MODIFIER;
                    NodeUpdates.set(setModifier, agsl, composedWithAmbient);
                    var emptyModifier = EmptyModifier.INSTANCE;
                    var wrapContentSize = SizeModifiers.widthIn(emptyModifier, 720.0F, 1);
                    var start = NodeComposables.START;
                    var columnPolicy2 = ColumnPolicies.measurePolicy(top, start, agsl, 0);
                    int hashCode2 = Long.hashCode(agsl.key);
                    var locals2 = agsl.currentRecord();
                    var composedWithAmbient2 = ComposedModifiers.compose(agsl, wrapContentSize);
                    agsl.startNode();
                    if (agsl.inserting) {
                        agsl.createNode(applier);
                    } else {
                        agsl.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, agsl, columnPolicy2);
                    NodeUpdates.set(setLocals, agsl, locals2);
                    NodeHelpers.setKeyHash(hashCode2, agsl, setKeyHash, agsl);
                    NodeUpdates.set(setModifier, agsl, composedWithAmbient2);
                    SettingsRows.sectionHeader("Playback", null, agsl, 6);
                    var wrapContentWidth = LayoutModifiers.symmetricPadding(emptyModifier, 16.0F, 4.0F);
                    var columnPolicy3 = ColumnPolicies.measurePolicy(top, start, agsl, 0);
                    int hashCode3 = Long.hashCode(agsl.key);
                    var locals3 = agsl.currentRecord();
                    var composedWithAmbient3 = ComposedModifiers.compose(agsl, wrapContentWidth);
                    agsl.startNode();
                    if (agsl.inserting) {
                        agsl.createNode(applier);
                    } else {
                        agsl.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, agsl, columnPolicy3);
                    NodeUpdates.set(setLocals, agsl, locals3);
                    NodeHelpers.setKeyHash(hashCode3, agsl, setKeyHash, agsl);
                    NodeUpdates.set(setModifier, agsl, composedWithAmbient3);
                    var themeKey = ThemeLocals.THEME;
                    TextComposables.text("Back / forward buttons", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) agsl.consume(themeKey)).typography.bodyStyle, agsl, 6, 0, 131070);
                    List seekSteps = AppSettings.skipSecondsOptions;
                    Integer seekStep = ((AppSettings) settingsState.getValue()).skipSeconds;
                    Object value5 = agsl.rememberedValue();
                    // The label mapper is built once. Only the setter below is rebuilt when the
                    // view model changes.
                    if (value5 == sentinel) {
                        value5 = new LabelMapper((byte) 0);
                        agsl.updateRememberedValue(value5);
                    }
                    var rkl51 = (Function1) value5;
                    boolean changed23 = agsl.changed(lazybFileSettings);
                    Object reportBounds = agsl.rememberedValue();
                    if (changed23 || reportBounds == sentinel) {
                        reportBounds = new ViewModelSetter(lazybFileSettings, (byte) 2);
                        agsl.updateRememberedValue(reportBounds);
                    }
                    // The options come from SEEK_STEPS, and the current value is read from the
                    // settings state on every recomposition.
                    SettingsRows.optionRow(seekSteps, seekStep, rkl51, (Function1) reportBounds, null, agsl, 384, 16);

                    // Closes the first padded column. The switch rows that follow sit in the
                    // width-limited column.
                    agsl.endGroup(true);
                    // Throws NullPointerException if the view model is null.
                    lazybFileSettings.getClass();
                    agsl.startGroup(-1035117386);
                    // The description follows the current switch value, so it changes on the
                    // recomposition after a toggle.
                    String value9 = ((AppSettings) settingsState.getValue()).backgroundPlayback
                            ? "Keeps playing when the screen is off or you switch apps, with media controls."
                            : "Off: playback pauses when you leave the app. Nothing runs in the background.";
                    boolean windowBackground = ((AppSettings) settingsState.getValue()).backgroundPlayback;
                    boolean value11 = agsl.changed(lazybFileSettings);
                    Object rememberedValue9 = agsl.rememberedValue();
                    if (value11 || rememberedValue9 == sentinel) {
                        // This setter also receives the toasts state holder, unlike the plain
                        // setters for the other switches.
                        rememberedValue9 = new ViewModelStateSetter(lazybFileSettings, toasts, (byte) 3);
                        agsl.updateRememberedValue(rememberedValue9);
                    }
                    SwitchRows.switchRow("Background playback", value9, windowBackground, (Function1) rememberedValue9, agsl, 6);
                    agsl.endGroup(false);
                    agsl.startGroup(-1035101920);
                    boolean keepScreenOn = ((AppSettings) settingsState.getValue()).keepScreenOn;
                    boolean style = agsl.changed(lazybFileSettings);
                    Object rememberedValue12 = agsl.rememberedValue();
                    if (style || rememberedValue12 == sentinel) {
                        rememberedValue12 = new ViewModelSetter(lazybFileSettings, (byte) 3);
                        agsl.updateRememberedValue(rememberedValue12);
                    }
                    SwitchRows.switchRow("Keep the screen on while playing", null, keepScreenOn, (Function1) rememberedValue12, agsl, 54);
                    agsl.endGroup(false);
                    boolean rememberPosition = ((AppSettings) settingsState.getValue()).resumePosition;
                    boolean maxAlphaCache = agsl.changed(lazybFileSettings);
                    Object uiModes = agsl.rememberedValue();
                    if (maxAlphaCache || uiModes == sentinel) {
                        uiModes = new ViewModelSetter(lazybFileSettings, (byte) 4);
                        agsl.updateRememberedValue(uiModes);
                    }
                    SwitchRows.switchRow("Remember position", "Files longer than 3 minutes continue where you left off.", rememberPosition,
                            (Function1) uiModes, agsl, 54);
                    MaterialComposables.divider(LayoutModifiers.partialPadding(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, 0L, agsl, 6, 6);
                    SettingsRows.sectionHeader("Edit & convert", null, agsl, 6);
                    var yBoundaryExceedance = LayoutModifiers.symmetricPadding(emptyModifier, 16.0F, 4.0F);
                    var columnPolicy4 = ColumnPolicies.measurePolicy(top, start, agsl, 0);
                    int hashCode5 = Long.hashCode(agsl.key);
                    var modDiff3 = agsl.currentRecord();
                    var cutRowCount = ComposedModifiers.compose(agsl, yBoundaryExceedance);
                    agsl.startNode();
                    if (agsl.inserting) {
                        agsl.createNode(applier);
                    } else {
                        agsl.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, agsl, columnPolicy4);
                    NodeUpdates.set(setLocals, agsl, modDiff3);
                    NodeHelpers.setKeyHash(hashCode5, agsl, setKeyHash, agsl);
                    NodeUpdates.set(setModifier, agsl, cutRowCount);
                    TextComposables.text("Cut at pauses of at least", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) agsl.consume(themeKey)).typography.bodyStyle, agsl, 6, 0, 131070);
                    List pauseLengths = AppSettings.bufferOptionsMs;
                    // The selected value is read from the settings state and must be one of
                    // PAUSE_LENGTHS for the row to show it.
                    Integer pause = ((AppSettings) settingsState.getValue()).splitPauseMs;
                    Object raEmoji = agsl.rememberedValue();
                    if (raEmoji == sentinel) {
                        raEmoji = new ValueFormatter((byte) 11);
                        agsl.updateRememberedValue(raEmoji);
                    }
                    var changed18 = (Function1) raEmoji;
                    boolean value17 = agsl.changed(lazybFileSettings);
                    Object rememberedValue14 = agsl.rememberedValue();
                    if (value17 || rememberedValue14 == sentinel) {
                        rememberedValue14 = new ViewModelSetter(lazybFileSettings, (byte) 5);
                        agsl.updateRememberedValue(rememberedValue14);
                    }
                    SettingsRows.optionRow(pauseLengths, pause, changed18, (Function1) rememberedValue14, null, agsl, 384, 16);
                    SettingsRows.hint("Used by “Cut into pieces → At pauses”. Shorter: more, smaller pieces.", null, agsl, 6, 2);
                    // Closes the second padded column that holds the pause setting and its hint.
                    agsl.endGroup(true);
                    MaterialComposables.divider(LayoutModifiers.partialPadding(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, 0L, agsl, 6, 6);
                    SettingsRows.sectionHeader("Files", null, agsl, 6);
                    boolean st = ((AppSettings) settingsState.getValue()).rememberRecents;
                    boolean value32 = agsl.changed(lazybFileSettings);
                    Object rememberedValue16 = agsl.rememberedValue();
                    if (value32 || rememberedValue16 == sentinel) {
                        rememberedValue16 = new ViewModelSetter(lazybFileSettings, (byte) 6);
                        agsl.updateRememberedValue(rememberedValue16);
                    }
                    SwitchRows.switchRow("Remember recent files",
                            "Keeps access to files you opened, for the list on the start page.", st, (Function1) rememberedValue16, agsl,
                            54);
                    MaterialComposables.divider(LayoutModifiers.partialPadding(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, 0L, agsl, 6, 6);
                    SettingsRows.sectionHeader("About", null, agsl, 6);
                    Object runtimeService = agsl.rememberedValue();
                    // The click action over emptyList is built once. A different holder passed
                    // later is not picked up.
                    if (runtimeService == sentinel) {
                        runtimeService = new StateAction(emptyList, (byte) 23);
                        agsl.updateRememberedValue(runtimeService);
                    }
                    var modifier13 = ComponentDefaults.clickable(emptyModifier, false, null, null, (Function0) runtimeService, 15);
                    ListItems.listItem(StaticContent.ABOUT_HEADLINE, modifier13, null, null, StaticContent.ABOUT_ICON, null, agsl, 196614, 476);
                    var cardColors = ComponentDefaults.cardColors(((ThemeValues) agsl.consume(themeKey)).colors.cardBackground, agsl);
                    Layouts.card(LayoutModifiers.symmetricPadding(emptyModifier, 16.0F, 4.0F), null, cardColors, null, null, Layouts.composableLambda(-1949161047, new ViewModelContent(lazybFileSettings, (byte) 2), agsl),
                            agsl, 196614, 26);
                    agsl.startGroup(-2020493077);
                    agsl.endGroup(false);
                    ListItems.listItem(StaticContent.INFO_HEADLINE, null, Layouts.composableLambda(-85504241, new ViewModelItemContent(lazybFileSettings, (byte) 4), agsl), null, null, null, agsl, 3078, 502);

                    // Closes the width-limited column.
                    agsl.endGroup(true);
                    // Closes the outer scrolling column.
                    agsl.endGroup(true);
                } else {
                    agsl.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {
                var lazybBoolean = (Function2) function7;
                var composable = (Reference) function6;
                var lambda = (Function3) function5;
                var lazybRectFArrayEvaluator = (Function0) function4;
                var colorScheme = (Scheme) argument;
                var layoutComposer = (ComposeScope) composerObj;
                int intValue = (Integer) flags;
                // Same flag completion as case 2, keyed on the color scheme instance.
                if ((intValue & 6) == 0) {
                    intValue |= layoutComposer.changedInstance(colorScheme) ? 4 : 2;
                }
                if (layoutComposer.shouldRecompose(intValue & 1, (intValue & 0x13) != 18)) {
                    // The label is produced by calling the label function with the composer. A
                    // blank result is sent to Failures.illegalArgument before anything renders.
                    String string = (String) lazybBoolean.invoke(layoutComposer, 0);
                    if (TextChecks.isBlank(string)) {
                        Failures.illegalArgument("Label must not be blank");
                    }
                    // Forces a NullPointerException if the reference is null.
                    composable.getClass();
                    // Shifts bits 1 to 3 into bits 10 to 12. For example, 4 << 9 is 0x800, and 0xe
                    // << 9 is exactly 0x1c00, so the mask keeps only those moved bits.
                    LabeledContent.DEFAULT.render(string, Boolean.TRUE, colorScheme, lambda, lazybRectFArrayEvaluator, layoutComposer, intValue << 9 & 0x1c00);
                } else {
                    layoutComposer.skipToGroupEnd();
                }

                return unit;
            }
            case 4: {
                var changedBoolean = (Pane) function7;
                var paneConfig = (Pane) function6;
                var func = (PaneHost) function5;
                var description = (String) function4;
                var content = (Function2) argument;
                var composer = (ComposeScope) composerObj;
                int changed = (Integer) flags;
                // Same flag completion as case 2, but compared with changed rather than by
                // instance.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(content) ? 4 : 2;
                }
                if (composer.shouldRecompose(changed & 1, (changed & 0x13) != 18)) {
                    boolean collapsedValue = LayoutModifiers.isSameRoute(changedBoolean, paneConfig);
                    var shouldReduceMotion = MotionSchemes.spec(MotionKey.FastEffects, composer);
                    boolean effectiveStyle = composer.changedInstance(changedBoolean) | composer.changed(func);
                    Object remembered = composer.rememberedValue();
                    if (effectiveStyle || remembered == sentinel) {
                        remembered = new PaneAction(changedBoolean, func, (byte) 26);
                        composer.updateRememberedValue(remembered);
                    }
                    var concat9 = (Function0) remembered;
                    Object animated = composer.rememberedValue();
                    if (animated == sentinel) {
                        // Starts at 0 when isSameRoute is true, else 1. After creation the value
                        // moves only through the effect keyed on collapsedValue below.
                        animated = MaterialComposables.animatable(!collapsedValue ? 1.0F : 0.0F);
                        composer.updateRememberedValue(animated);
                    }
                    var animatable = (FloatAnimatable) animated;
                    Boolean animSpecBoolean = collapsedValue;
                    boolean changed3 = composer.changed(animatable) | composer.changedBoolean(collapsedValue) | composer.changed(shouldReduceMotion) | composer.changedInstance(concat9);
                    Object updatedRemembered = composer.rememberedValue();
                    if (changed3 || updatedRemembered == sentinel) {
                        // Rebuilt when the animatable, the boolean, the motion spec or the action
                        // changes. The launched effect restarts only when its key, collapsedValue,
                        // changes.
                        updatedRemembered = new AlphaAnimationTask(animatable, collapsedValue, shouldReduceMotion, concat9, null);
                        composer.updateRememberedValue(updatedRemembered);
                    }
                    Layouts.launchedEffect((Function2) updatedRemembered, composer, animSpecBoolean);
                    var anim3 = animatable.state;
                    var animationSpec = MotionSchemes.spec(MotionKey.FastSpatial, composer);
                    Object scale4Animatable = composer.rememberedValue();
                    if (scale4Animatable == sentinel) {
                        // Starts at 0.8 when isSameRoute is true, else 1. Like the first
                        // animatable, it is created once per slot.
                        scale4Animatable = MaterialComposables.animatable(!collapsedValue ? 1.0F : 0.8F);
                        composer.updateRememberedValue(scale4Animatable);
                    }
                    var alphaAnimatable = (FloatAnimatable) scale4Animatable;
                    Boolean scaleKey = collapsedValue;
                    boolean shouldSkip = composer.changed(alphaAnimatable) | composer.changedBoolean(collapsedValue) | composer.changed(animationSpec);
                    Object existingFilter = composer.rememberedValue();
                    if (shouldSkip || existingFilter == sentinel) {
                        existingFilter = new ScaleAnimationTask(alphaAnimatable, collapsedValue, animationSpec, null);
                        composer.updateRememberedValue(existingFilter);
                    }
                    Layouts.launchedEffect((Function2) existingFilter, composer, scaleKey);
                    var anim4 = alphaAnimatable.state;
                    // The 0.8/1 animatable feeds the first two graphics-layer values, and the 0/1
                    // animatable feeds the third. All are read on each recomposition.
                    float floatValue = ((Number) anim4.valueState.getValue()).floatValue();
                    float floatValue2 = ((Number) anim4.valueState.getValue()).floatValue();
                    float floatValue3 = ((Number) anim3.valueState.getValue()).floatValue();
                    var concat2 = GraphicsModifiers.graphicsLayer(EmptyModifier.INSTANCE, floatValue, floatValue2, floatValue3, 0.0F, null, false, 1048568);
                    boolean semanticsChanged = composer.changedBoolean(collapsedValue) | composer.changedInstance(changedBoolean) | composer.changedInstance(description);
                    Object semanticsBlock = composer.rememberedValue();
                    // Semantics are rebuilt when the boolean, the pane instance or the description
                    // changes.
                    if (semanticsChanged || semanticsBlock == sentinel) {
                        semanticsBlock = new PaneSemantics(collapsedValue, description, changedBoolean, (byte) 2);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    var semanticsModifier = SemanticsModifiers.semantics(concat2, false, (Function1) semanticsBlock);
                    var boxPolicy = BoxPolicies.measurePolicy(NodeComposables.TOP_START, false);
                    int hashCode = Long.hashCode(composer.key);
                    var locals = composer.currentRecord();
                    var composedModifier = ComposedModifiers.compose(composer, semanticsModifier);
                    Tracing.ENABLED.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(NodeComposables.SET_MEASURE_POLICY, composer, boxPolicy);
                    NodeUpdates.set(NodeComposables.SET_LOCALS, composer, locals);
                    Integer keyHash = hashCode;
                    NodeUpdates.set(NodeComposables.SET_KEY_HASH, composer, keyHash);
                    NodeUpdates.initialize(composer);
                    NodeUpdates.set(NodeComposables.SET_MODIFIER, composer, composedModifier);
                    // Passes only the content's own change bits (mask 0xe) on to it.
                    content.invoke(composer, changed & 0xe);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                var middle3 = (ProvidedValue) function7;
                var rangeSummary = (FieldState) function6;
                var selectionAndComposition = (TextFieldValue) function5;
                long l = selectionAndComposition.transformedSelection;
                var currentLabel = (TextActions) function4;
                var maxWidth = (Modifier) argument;
                var composerInternal = (ComposeScope) composerObj;
                ((Integer) flags).getClass();
                // Balanced by the endGroup(false) just before the return on every path.
                composerInternal.startGroup(-84507373);
                boolean autoCapitalizationEnabled = (Boolean) composerInternal.consume(LocalKeys.AUTOCAP_ENABLED);
                boolean boolean8 = composerInternal.changedBoolean(autoCapitalizationEnabled);
                Object autocapTransform = composerInternal.rememberedValue();
                if (boolean8 || autocapTransform == sentinel) {
                    autocapTransform = new ToolbarState(autoCapitalizationEnabled);
                    composerInternal.updateRememberedValue(autocapTransform);
                }
                var autocap = (ToolbarState) autocapTransform;
                // Set to 1 unless rawValue is exactly 16. A 0 here blocks the handler below.
                int intVal2 = middle3.rawValue == 16L ? 0 : 1;
                // The handler is attached only when the toolbar is available, the field has focus,
                // the selection is collapsed and the flag above is 1. Otherwise this branch
                // returns EmptyModifier.INSTANCE.
                if (((DefaultToolbarProvider) composerInternal.consume(LocalKeys.TEXT_TOOLBAR)).isAvailable() && rangeSummary.hasFocus() && TextRange.isCollapsed(l) && intVal2 != 0) {
                    composerInternal.startGroup(-707487962);
                    var annotatedString = selectionAndComposition.safeText;
                    var textRange = new TextRange(l);
                    boolean boolean15 = composerInternal.changed(autocap);
                    Object compContentDesc = composerInternal.rememberedValue();
                    if (boolean15 || compContentDesc == sentinel) {
                        compContentDesc = new ToolbarEffect(autocap, null, (byte) 8);
                        composerInternal.updateRememberedValue(compContentDesc);
                    }
                    // The effect restarts whenever the text or the selection range changes.
                    Layouts.keyedEffect(annotatedString, textRange, (Function2) compContentDesc, composerInternal);
                    // The handler is rebuilt if any of the five objects it captures changed.
                    boolean boolean16 = composerInternal.changed(autocap) | composerInternal.changed(currentLabel) | composerInternal.changedInstance(selectionAndComposition) | composerInternal.changed(rangeSummary) | composerInternal.changedInstance(middle3);
                    Object compClickAction = composerInternal.rememberedValue();
                    if (boolean16 || compClickAction == sentinel) {
                        compClickAction = new TextActionHandler(autocap, currentLabel, selectionAndComposition, rangeSummary, middle3);
                        composerInternal.updateRememberedValue(compClickAction);
                    }
                    modifier = UiComposables.withHandler(maxWidth, (Function1) compClickAction);
                    composerInternal.endGroup(false);
                } else {
                    composerInternal.startGroup(-705473241);
                    composerInternal.endGroup(false);
                }

                composerInternal.endGroup(false);
                return modifier;
            }
        }
    }

    /**
     * Fixes kind to 1. viewState goes to captured4 and stateHolder to captured3, which is the
     * order case 1 reads them.
     */
    public SettingsComposable(FileSettings fileSettings, Modifier modifier, ViewState viewState, StateHolder stateHolder) {
        kind = 1;
        this.captured1 = fileSettings;
        this.captured2 = modifier;
        this.captured4 = viewState;
        this.captured3 = stateHolder;
    }
}
