/*
 * Implements one Function3 whose invoke runs one of several composable bodies over the four
 * captured values, chosen by the kind byte. The bodies are a now-playing card, a prefetching
 * subcompose layout, the settings screen, a labeled-content wrapper, an animated pane box and a
 * text-field modifier builder. Most bodies first check the change flags to choose between
 * composing and skipToGroupEnd. Each emits layout nodes with startNode followed by createNode or
 * useNode. Each caches callbacks in composer slots, rebuilt only when their checked inputs change
 * or the slot still holds the Markers.EMPTY sentinel. Kinds 0 to 4 return Unit.INSTANCE, and any
 * other kind returns a Modifier.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.audioplayer.app.R;

import java.util.Arrays;
import java.util.List;

/**
 * The fields are final and invoke writes none of them, so the same instance can be invoked on
 * every recomposition while per-call state lives in the composer's remembered slots.
 */
public final class SettingsComposable implements Function3 {

    /**
     * Selects the branch in invoke: 0 to 4 pick the matching case, and any other byte, negative
     * values included, falls to the default text-field branch.
     */
    public final byte kind;
    /**
     * The captured fields are untyped. Each branch casts them to the types it expects, so pairing
     * a kind with values of the wrong types fails with ClassCastException only when invoke runs.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * Builds the labeled-content variant (kind 3). The parameter order is the order in which case
     * 3 reads slots 1 to 4.
     */
    public SettingsComposable(Function2 label, Reference reference, Function3 content, Function0 action) {
        kind = 3;
        this.captured1 = label;
        this.captured2 = reference;
        this.captured3 = content;
        this.captured4 = action;
    }

    /**
     * General constructor: the caller picks the kind and must pass the captured values in the
     * order and types that the chosen case casts them to.
     */
    public SettingsComposable(Object captured1, Object captured2, Object captured3, Object captured4, byte kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    /**
     * composerObj is always cast to ComposeScope, and flags is unboxed or dereferenced as Integer
     * in every branch, so a null flags fails with NullPointerException whatever the kind.
     */
    @Override
    public final Object invoke(
        Object argument,
        Object composerObj,
        Object flags
    ) {
        var kind = this.kind;
        // Base modifier for case 0's padding and node modifier. In the default branch it is also
        // the return value unless a handler is attached.
        Modifier modifier = EmptyModifier.INSTANCE;
        var applier = CompositionLocalHolder.UPDATE_BLOCK;
        var unit = Unit.INSTANCE;
        // Every remember block below compares the slot against this sentinel by identity to detect
        // a slot that was never written and build its value the first time.
        var sentinel = Markers.EMPTY;
        var slot4 = this.captured4;
        var slot3 = this.captured3;
        var slot2 = this.captured2;
        var slot1 = this.captured1;
        switch (kind) {
            // Now-playing card: an outer column holding a row, which contains a weighted text
            // column and icon buttons, followed by a full-width progress bar below the row.
            case 0: {
                var viewModel = (PlayerViewModel) slot1;
                var currentTrack = (AudioItem) slot2;
                var playback = (StateHolder) slot3;
                var controller = (PlaybackController) slot4;
                var cardScope = (Receiver) argument;
                var composer = (ComposeScope) composerObj;
                int changeFlags = (Integer) flags;
                // Calling getClass dereferences cardScope, so a null argument fails here with
                // NullPointerException.
                cardScope.getClass();
                // With changeFlags = 16, changeFlags & 0x11 is 16, so the second argument is false
                // and bit 0 is clear, and the body may be skipped. Any other pattern in those two
                // bits asks to recompose.
                if (composer.shouldRecompose(changeFlags & 1, (changeFlags & 0x11) != 16)) {
                    // Outer column node. After the node is created or used, its measure policy,
                    // composition locals, key hash and composed modifier are set in that order.
                    var top = Layouts.TOP;
                    var start = NodeComposables.START;
                    var columnPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0);
                    // The node's key hash is the Long.hashCode of the composer's current key, read
                    // before startNode.
                    int hashCode = Long.hashCode(composer.key);
                    var locals = composer.currentRecord();
                    var composedWithAmbient = ComposedModifiers.compose(composer, modifier);
                    Tracing.ENABLED.getClass();
                    composer.startNode();
                    // While the composer is inserting, a new node is created with the applier;
                    // otherwise useNode is called instead of creating one.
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
                    NodeUpdates.initialize(composer);
                    var setModifier = NodeComposables.SET_MODIFIER;
                    NodeUpdates.set(setModifier, composer, composedWithAmbient);
                    // Row padding is 16 in the first position and 4 in the other three. The row
                    // centers children vertically and gets flag 48.
                    var rowPadding = LayoutModifiers.padding(modifier, 16.0F, 4.0F, 4.0F, 4.0F);
                    var centerVertically = NodeComposables.CENTER_VERTICALLY;
                    var rowPolicy = RowPolicies.measurePolicy(Layouts.START_ARRANGEMENT, centerVertically, composer, 48);
                    int rowHashCode = Long.hashCode(composer.key);
                    var rowLocals = composer.currentRecord();
                    var rowComposed = ComposedModifiers.compose(composer, rowPadding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdates.set(setLocals, composer, rowLocals);
                    NodeHelpers.setKeyHash(rowHashCode, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, rowComposed);
                    // The text column's modifier is a WeightModifier of 1 with fill true.
                    var textWeight = new WeightModifier(1.0F, true);
                    var textColumnPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0);
                    int textHashCode = Long.hashCode(composer.key);
                    var textLocals = composer.currentRecord();
                    var textComposed = ComposedModifiers.compose(composer, textWeight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, textColumnPolicy);
                    NodeUpdates.set(setLocals, composer, textLocals);
                    NodeHelpers.setKeyHash(textHashCode, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, textComposed);
                    var themeKey = ThemeLocals.THEME;
                    // Theme values are consumed at each use. The title style and primary color go
                    // to the fixed heading, and bodyStyle goes to the track name.
                    var titleStyle = ((ThemeValues) composer.consume(themeKey)).typography.titleStyle;
                    TextComposables.text("Now playing", null, ((ThemeValues) composer.consume(themeKey)).colors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                    // currentTrack must be non-null, because its name is read directly on every
                    // recomposition.
                    TextComposables.text(currentTrack.name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((ThemeValues) composer.consume(themeKey)).typography.bodyStyle, composer, 0, 24960, 110590);

                    // Closes the text column node, so the buttons that follow are children of the
                    // row.
                    composer.endGroup(true);
                    // The first button's action is rebuilt whenever viewModel changes, so it never
                    // keeps an older view model.
                    boolean changed = composer.changed(viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == sentinel) {
                        rememberedValue = new ViewModelAction(viewModel, (byte) 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The icon content is a composable lambda over the playback state holder,
                    // under key 176269425.
                    MaterialComposables.iconButton((Function0) rememberedValue, null, false, null, null, Layouts.composableLambda(176269425, new StateContent(playback, (byte) 1), composer), composer, 1572864, 62);
                    // The second button appears only when the current PlaybackState lists more
                    // than one item, for example two items show it and one item does not. Each
                    // outcome has its own group key, so the remembered action slot exists only in
                    // the first.
                    if (((PlaybackState) playback.getValue()).items.size() > 1) {
                        composer.startGroup(1806171729);
                        boolean viewModelChanged = composer.changed(viewModel);
                        Object secondButtonAction = composer.rememberedValue();
                        if (viewModelChanged || secondButtonAction == sentinel) {
                            secondButtonAction = new ViewModelAction(viewModel, (byte) 6);
                            composer.updateRememberedValue(secondButtonAction);
                        }
                        MaterialComposables.iconButton((Function0) secondButtonAction, null, false, null, null, StaticContent.SECOND_BUTTON_CONTENT, composer, 1572864, 62);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1806296659);
                        composer.endGroup(false);
                    }

                    // Closes the row, so the progress bar below is a child of the outer column.
                    composer.endGroup(true);
                    Object progressAction = composer.rememberedValue();
                    // No change check here: the action is built once for this slot. A different
                    // controller passed on later recompositions does not replace it.
                    if (progressAction == sentinel) {
                        progressAction = new SinkAction(controller, (byte) 15);
                        composer.updateRememberedValue(progressAction);
                    }
                    ProgressIndicators.linearProgress((Function0) progressAction, SizeModifiers.FILL_MAX_WIDTH, 0L, 0L, 0, 0.0F, null, composer, 54);
                    // Closes the outer column node opened at the start of this case.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Lazy subcompose layout: remembers an item factory and a SubcomposeState, wires
            // prefetching when layoutState is present, then lays out through subcomposeLayout.
            case 1: {
                var layoutState = (FileSettings) slot1;
                var layoutModifier = (Modifier) slot2;
                var viewState = (ViewState) slot4;
                var stateHolder = (StateHolder) slot3;
                var stateSaver = (StateSaver) argument;
                var composerImpl = (ComposeScope) composerObj;
                ((Integer) flags).getClass();
                // The item factory is built once from the first stateSaver and stateHolder.
                // Nothing is compared, so later different values of either are not picked up.
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == sentinel) {
                    rememberedValue = new ItemContentFactory(stateSaver, new StateAction(stateHolder, (byte) 7));
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                var itemFactory = (ItemContentFactory) rememberedValue;
                // SubcomposeState is also built once, around a ReusePolicy over that same factory,
                // so the two stay paired for the life of the slot.
                Object rememberedState = composerImpl.rememberedValue();
                if (rememberedState == sentinel) {
                    rememberedState = new SubcomposeState(new ReusePolicy(itemFactory));
                    composerImpl.updateRememberedValue(rememberedState);
                }
                var subcomposeState = (SubcomposeState) rememberedState;
                // Prefetch wiring exists only when layoutState is non-null. The else branch
                // opens an empty group under a different key so the two shapes do not share slots.
                if (layoutState != null) {
                    composerImpl.startGroup(1743490539);
                    composerImpl.startGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    PrefetchScheduler scheduler;
                    // Robolectric gets a plain scheduler; on a device the scheduler is cached on the view's tag
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composerImpl.startGroup(1345548711);
                        Object testScheduler = composerImpl.rememberedValue();
                        if (testScheduler == sentinel) {
                            testScheduler = new TestPrefetchScheduler();
                            composerImpl.updateRememberedValue(testScheduler);
                        }
                        scheduler = (TestPrefetchScheduler) testScheduler;
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(1345729441);
                        // On a device the scheduler follows the current LocalView: a different
                        // view instance reruns the tag lookup below.
                        View view = (View) composerImpl.consume(AndroidLocals.LOCAL_VIEW);
                        boolean viewChanged = composerImpl.changedInstance(view);
                        Object viewScheduler = composerImpl.rememberedValue();
                        if (viewChanged || viewScheduler == sentinel) {
                            // The tag is stored on the view itself, so compositions under the same
                            // view share one scheduler. A missing tag and a tag of another type
                            // both lead to a new ViewPrefetchScheduler, which is then stored on
                            // the view.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            PrefetchScheduler existing;
                            if (tag instanceof PrefetchScheduler) {
                                existing = (PrefetchScheduler) tag;
                            } else {
                                existing = null;
                            }
                            if (existing == null) {
                                viewScheduler = new ViewPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, viewScheduler);
                            } else {
                                viewScheduler = existing;
                            }
                            composerImpl.updateRememberedValue(viewScheduler);
                        }
                        scheduler = (PrefetchScheduler) viewScheduler;
                        composerImpl.endGroup(false);
                    }
                    composerImpl.endGroup(false);
                    // The same four values drive both the setup rebuild check and the
                    // disposable-effect keys below.
                    Object[] inputs = {layoutState, itemFactory, subcomposeState, scheduler};
                    // The setup is rebuilt if any of its four inputs changed. layoutState is
                    // compared by instance, the rest with changed.
                    boolean changed = composerImpl.changedInstance(layoutState) | composerImpl.changed(itemFactory) | composerImpl.changed(subcomposeState) | composerImpl.changed(scheduler);
                    Object setup = composerImpl.rememberedValue();
                    if (changed || setup == sentinel) {
                        setup = new PrefetchSetup(layoutState, itemFactory, subcomposeState, scheduler, (byte) 2);
                        composerImpl.updateRememberedValue(setup);
                    }
                    // The setup object serves as the Function1 body of the disposable effect.
                    var effect = (Function1) setup;
                    // keys is a copy of inputs. changedInt records its length, always 4, and then
                    // each element is compared by instance, so a change in any one of the four
                    // stores a new DisposableEffectImpl.
                    Object[] keys = Arrays.copyOf(inputs, 4);
                    boolean keysChanged = composerImpl.changedInt(keys.length);
                    for (Object element : keys) {
                        keysChanged |= composerImpl.changedInstance(element);
                    }
                    Object storedEffect = composerImpl.rememberedValue();
                    if (keysChanged || storedEffect == sentinel) {
                        composerImpl.updateRememberedValue(new DisposableEffectImpl(effect));
                    }
                    // Closes the 1743490539 group that wraps the whole non-null prefetch branch.
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startGroup(1744076749);
                    composerImpl.endGroup(false);
                }
                int defaultValue = PrefetchConfig.DEFAULT_VALUE;
                // The prefetch element is appended after the caller's modifier, and only when
                // layoutState is present.
                if (layoutState != null) {
                    Modifier withPrefetch = layoutModifier.then(new PrefetchModifierElement(layoutState));
                    // Only a non-null result replaces layoutModifier. Otherwise the passed-in modifier
                    // is used as is.
                    if (withPrefetch != null) {
                        layoutModifier = withPrefetch;
                    }
                }
                // The measure block is rebuilt when either the item factory instance or the
                // viewState instance changes.
                boolean changed = composerImpl.changedInstance(itemFactory) | composerImpl.changedInstance(viewState);
                Object measureContent = composerImpl.rememberedValue();
                if (changed || measureContent == sentinel) {
                    measureContent = new MeasureContent(itemFactory, viewState, (byte) 23);
                    composerImpl.updateRememberedValue(measureContent);
                }
                // The layout is driven by the remembered SubcomposeState, the modifier (extended
                // or not) and the measure block, with flag 8.
                UiComposables.subcomposeLayout(subcomposeState, layoutModifier, (Function2) measureContent, composerImpl, 8);

                return unit;
            }
            // Settings screen: a scrolling column inside innerPadding holds a width-limited column
            // with the Playback, Edit & convert, Files and About sections in that order.
            case 2: {
                var viewModel = (PlayerViewModel) slot1;
                var settingsState = (SettingsState) slot2;
                var permissionAsked = (StateHolder) slot3;
                var aboutState = (StateHolder) slot4;
                var innerPadding = (InnerPadding) argument;
                var composer = (ComposeScope) composerObj;
                int changeFlags = (Integer) flags;
                // Dereferences innerPadding so a null value fails here before any flag work.
                innerPadding.getClass();
                // If the caller left bits 1 and 2 clear, the flags are completed here: 4 when
                // innerPadding changed by instance, else 2. For example, 16 with the same padding
                // becomes 18, and 18 & 0x13 is 18, so only bit 0 can force a recomposition. A new
                // padding gives 20, and 20 & 0x13 is 16, so the body recomposes.
                if ((changeFlags & 6) == 0) {
                    changeFlags |= composer.changedInstance(innerPadding) ? 4 : 2;
                }
                if (composer.shouldRecompose(changeFlags & 1, (changeFlags & 0x13) != 18)) {
                    // Padding from innerPadding is applied over fill-max-size before the vertical
                    // scroll, and the scroll state is remembered through the composer.
                    var scrollModifier = LayoutModifiers.verticalScroll(LayoutModifiers.paddingValues(SizeModifiers.FILL_MAX_SIZE, innerPadding), LayoutModifiers.rememberScrollState(composer));
                    var centerHorizontally = NodeComposables.CENTER_HORIZONTALLY;
                    var top = Layouts.TOP;
                    var columnPolicy = ColumnPolicies.measurePolicy(top, centerHorizontally, composer, 48);
                    int hashCode = Long.hashCode(composer.key);
                    var locals = composer.currentRecord();
                    var composedWithAmbient = ComposedModifiers.compose(composer, scrollModifier);
                    Tracing.ENABLED.getClass();
                    composer.startNode();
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
                    NodeUpdates.initialize(composer);
                    var setModifier = NodeComposables.SET_MODIFIER;
                    NodeUpdates.set(setModifier, composer, composedWithAmbient);
                    var emptyModifier = EmptyModifier.INSTANCE;
                    // The inner column is limited by widthIn with 720 and aligns children to the
                    // start. Every section below is its child.
                    var widthLimit = SizeModifiers.widthIn(emptyModifier, 720.0F, 1);
                    var start = NodeComposables.START;
                    var widthColumnPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0);
                    int widthHashCode = Long.hashCode(composer.key);
                    var widthLocals = composer.currentRecord();
                    var widthComposed = ComposedModifiers.compose(composer, widthLimit);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, widthColumnPolicy);
                    NodeUpdates.set(setLocals, composer, widthLocals);
                    NodeHelpers.setKeyHash(widthHashCode, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, widthComposed);
                    SettingsRows.sectionHeader("Playback", null, composer, 6);
                    // The Playback options column uses symmetric padding of 16 and 4. It is closed
                    // by the endGroup(true) after the option row.
                    var playbackPadding = LayoutModifiers.symmetricPadding(emptyModifier, 16.0F, 4.0F);
                    var playbackColumnPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0);
                    int playbackHashCode = Long.hashCode(composer.key);
                    var playbackLocals = composer.currentRecord();
                    var playbackComposed = ComposedModifiers.compose(composer, playbackPadding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, playbackColumnPolicy);
                    NodeUpdates.set(setLocals, composer, playbackLocals);
                    NodeHelpers.setKeyHash(playbackHashCode, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, playbackComposed);
                    var themeKey = ThemeLocals.THEME;
                    TextComposables.text("Back / forward buttons", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(themeKey)).typography.bodyStyle, composer, 6, 0, 131070);
                    // The option row lists AppSettings.skipSecondsOptions, with the current
                    // skipSeconds from settingsState.
                    List seekSteps = AppSettings.skipSecondsOptions;
                    Integer seekStep = ((AppSettings) settingsState.getValue()).skipSeconds;
                    // The label mapper has no inputs, so it is created once and kept for the life
                    // of this slot.
                    Object mapperValue = composer.rememberedValue();
                    if (mapperValue == sentinel) {
                        mapperValue = new LabelMapper((byte) 0);
                        composer.updateRememberedValue(mapperValue);
                    }
                    var seekLabel = (Function1) mapperValue;
                    // Each ViewModelSetter on this screen is rebuilt only when viewModel changes,
                    // and the instances differ only by the byte they get, 2 to 6.
                    boolean seekChanged = composer.changed(viewModel);
                    Object seekSetter = composer.rememberedValue();
                    if (seekChanged || seekSetter == sentinel) {
                        seekSetter = new ViewModelSetter(viewModel, (byte) 2);
                        composer.updateRememberedValue(seekSetter);
                    }
                    SettingsRows.optionRow(seekSteps, seekStep, seekLabel, (Function1) seekSetter, null, composer, 384, 16);

                    composer.endGroup(true);
                    // Dereferences viewModel so a null one fails before the background row is
                    // built.
                    viewModel.getClass();
                    // The background and keep-screen rows each sit in their own keyed group.
                    composer.startGroup(-1035117386);
                    // The description follows the current flag: true gives the keeps-playing text
                    // and false the off text. The flag is read again below for the switch state.
                    String backgroundDescription = ((AppSettings) settingsState.getValue()).backgroundPlayback
                            ? "Keeps playing when the screen is off or you switch apps, with media controls."
                            : "Off: playback pauses when you leave the app. Nothing runs in the background.";
                    boolean backgroundPlayback = ((AppSettings) settingsState.getValue()).backgroundPlayback;
                    boolean backgroundChanged = composer.changed(viewModel);
                    Object backgroundSetter = composer.rememberedValue();
                    if (backgroundChanged || backgroundSetter == sentinel) {
                        // This setter also receives the permissionAsked state holder, unlike the plain
                        // setters for the other switches.
                        backgroundSetter = new ViewModelStateSetter(viewModel, permissionAsked, (byte) 3);
                        composer.updateRememberedValue(backgroundSetter);
                    }
                    SwitchRows.switchRow("Background playback", backgroundDescription, backgroundPlayback, (Function1) backgroundSetter, composer, 6);
                    composer.endGroup(false);
                    composer.startGroup(-1035101920);
                    boolean keepScreenOn = ((AppSettings) settingsState.getValue()).keepScreenOn;
                    boolean keepScreenChanged = composer.changed(viewModel);
                    Object keepScreenSetter = composer.rememberedValue();
                    if (keepScreenChanged || keepScreenSetter == sentinel) {
                        keepScreenSetter = new ViewModelSetter(viewModel, (byte) 3);
                        composer.updateRememberedValue(keepScreenSetter);
                    }
                    SwitchRows.switchRow("Keep the screen on while playing", null, keepScreenOn, (Function1) keepScreenSetter, composer, 54);
                    composer.endGroup(false);
                    // The remember-position switch reads resumePosition and writes through the
                    // setter with byte 4.
                    boolean rememberPosition = ((AppSettings) settingsState.getValue()).resumePosition;
                    boolean positionChanged = composer.changed(viewModel);
                    Object positionSetter = composer.rememberedValue();
                    if (positionChanged || positionSetter == sentinel) {
                        positionSetter = new ViewModelSetter(viewModel, (byte) 4);
                        composer.updateRememberedValue(positionSetter);
                    }
                    SwitchRows.switchRow("Remember position", "Files longer than 3 minutes continue where you left off.", rememberPosition,
                            (Function1) positionSetter, composer, 54);
                    MaterialComposables.divider(LayoutModifiers.partialPadding(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, 0L, composer, 6, 6);
                    SettingsRows.sectionHeader("Edit & convert", null, composer, 6);
                    var editPadding = LayoutModifiers.symmetricPadding(emptyModifier, 16.0F, 4.0F);
                    var editColumnPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0);
                    int editHashCode = Long.hashCode(composer.key);
                    var editLocals = composer.currentRecord();
                    var editComposed = ComposedModifiers.compose(composer, editPadding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, editColumnPolicy);
                    NodeUpdates.set(setLocals, composer, editLocals);
                    NodeHelpers.setKeyHash(editHashCode, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, editComposed);
                    TextComposables.text("Cut at pauses of at least", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(themeKey)).typography.bodyStyle, composer, 6, 0, 131070);
                    // Pause choices come from AppSettings.bufferOptionsMs, and the current value
                    // comes from splitPauseMs.
                    List pauseLengths = AppSettings.bufferOptionsMs;
                    Integer pause = ((AppSettings) settingsState.getValue()).splitPauseMs;
                    // Like the seek label mapper, this formatter takes no inputs and is created
                    // once.
                    Object formatterValue = composer.rememberedValue();
                    if (formatterValue == sentinel) {
                        formatterValue = new ValueFormatter((byte) 11);
                        composer.updateRememberedValue(formatterValue);
                    }
                    var pauseLabel = (Function1) formatterValue;
                    boolean pauseChanged = composer.changed(viewModel);
                    Object pauseSetter = composer.rememberedValue();
                    if (pauseChanged || pauseSetter == sentinel) {
                        pauseSetter = new ViewModelSetter(viewModel, (byte) 5);
                        composer.updateRememberedValue(pauseSetter);
                    }
                    SettingsRows.optionRow(pauseLengths, pause, pauseLabel, (Function1) pauseSetter, null, composer, 384, 16);
                    SettingsRows.hint("Used by “Cut into pieces → At pauses”. Shorter: more, smaller pieces.", null, composer, 6, 2);
                    // Closes the Edit & convert column, so the divider and the Files section are
                    // direct children of the width-limited column.
                    composer.endGroup(true);
                    MaterialComposables.divider(LayoutModifiers.partialPadding(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, 0L, composer, 6, 6);
                    SettingsRows.sectionHeader("Files", null, composer, 6);
                    // The recents switch reads rememberRecents and writes through the setter with
                    // byte 6.
                    boolean rememberRecents = ((AppSettings) settingsState.getValue()).rememberRecents;
                    boolean recentsChanged = composer.changed(viewModel);
                    Object recentsSetter = composer.rememberedValue();
                    if (recentsChanged || recentsSetter == sentinel) {
                        recentsSetter = new ViewModelSetter(viewModel, (byte) 6);
                        composer.updateRememberedValue(recentsSetter);
                    }
                    SwitchRows.switchRow("Remember recent files",
                            "Keeps access to files you opened, for the list on the start page.", rememberRecents, (Function1) recentsSetter, composer,
                            54);
                    MaterialComposables.divider(LayoutModifiers.partialPadding(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, 0L, composer, 6, 6);
                    SettingsRows.sectionHeader("About", null, composer, 6);
                    Object aboutAction = composer.rememberedValue();
                    // The click action over aboutState is built once. A different holder passed
                    // later is not picked up.
                    if (aboutAction == sentinel) {
                        aboutAction = new StateAction(aboutState, (byte) 23);
                        composer.updateRememberedValue(aboutAction);
                    }
                    // The About list item is made clickable with the remembered action, and its
                    // headline and icon are static content.
                    var aboutModifier = ComponentDefaults.clickable(emptyModifier, false, null, null, (Function0) aboutAction, 15);
                    ListItems.listItem(StaticContent.ABOUT_HEADLINE, aboutModifier, null, null, StaticContent.ABOUT_ICON, null, composer, 196614, 476);
                    // The card takes the theme's cardBackground color. Its body is a composable
                    // lambda over viewModel under key -1949161047.
                    var cardColors = ComponentDefaults.cardColors(((ThemeValues) composer.consume(themeKey)).colors.cardBackground, composer);
                    Layouts.card(LayoutModifiers.symmetricPadding(emptyModifier, 16.0F, 4.0F), null, cardColors, null, null, Layouts.composableLambda(-1949161047, new ViewModelContent(viewModel, (byte) 2), composer),
                            composer, 196614, 26);
                    // Empty keyed group with nothing between its start and end.
                    composer.startGroup(-2020493077);
                    composer.endGroup(false);
                    // The info list item's trailing content is a composable lambda over viewModel
                    // under key -85504241.
                    ListItems.listItem(StaticContent.INFO_HEADLINE, null, Layouts.composableLambda(-85504241, new ViewModelItemContent(viewModel, (byte) 4), composer), null, null, null, composer, 3078, 502);

                    // These two endGroup calls close the width-limited column and then the outer
                    // scrolling column.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Labeled content: resolves the label text, checks it, then renders it with the
            // caller's content scope, content and action.
            case 3: {
                var label = (Function2) slot1;
                var reference = (Reference) slot2;
                var content = (Function3) slot3;
                var action = (Function0) slot4;
                var contentScope = (Scheme) argument;
                var layoutComposer = (ComposeScope) composerObj;
                int changeFlags = (Integer) flags;
                // Same flag completion as case 2, keyed on the contentScope instance.
                if ((changeFlags & 6) == 0) {
                    changeFlags |= layoutComposer.changedInstance(contentScope) ? 4 : 2;
                }
                if (layoutComposer.shouldRecompose(changeFlags & 1, (changeFlags & 0x13) != 18)) {
                    // The label lambda is invoked with the composer and 0, and its result is cast
                    // to String.
                    String labelText = (String) label.invoke(layoutComposer, 0);
                    // A label for which TextChecks.isBlank holds is passed, with a fixed message,
                    // to Failures.illegalArgument.
                    if (TextChecks.isBlank(labelText)) {
                        Failures.illegalArgument("Label must not be blank");
                    }
                    // Dereferences reference so a null value fails with NullPointerException here.
                    reference.getClass();
                    // changeFlags << 9 & 0x1c00 moves bits 1 to 3 into bits 10 to 12 for render.
                    // For example, 18 << 9 is 0x2400, and the mask keeps 0x400, so only the
                    // completed bit for contentScope reaches render.
                    LabeledContent.DEFAULT.render(labelText, Boolean.TRUE, contentScope, content, action, layoutComposer, changeFlags << 9 & 0x1c00);
                } else {
                    layoutComposer.skipToGroupEnd();
                }

                return unit;
            }
            // Animated pane box: decides whether the two panes are the same route, animates alpha
            // and scale through tasks launched on that result, and draws content in a box with
            // those layer values and pane semantics.
            case 4: {
                var pane = (Pane) slot1;
                var otherPane = (Pane) slot2;
                var host = (PaneHost) slot3;
                var description = (String) slot4;
                var content = (Function2) argument;
                var composer = (ComposeScope) composerObj;
                int changeFlags = (Integer) flags;
                // The flags are completed as in case 2, here with changed on the content lambda.
                if ((changeFlags & 6) == 0) {
                    changeFlags |= composer.changed(content) ? 4 : 2;
                }
                if (composer.shouldRecompose(changeFlags & 1, (changeFlags & 0x13) != 18)) {
                    // collapsedValue is true exactly when isSameRoute holds for pane and
                    // otherPane.
                    boolean collapsedValue = LayoutModifiers.isSameRoute(pane, otherPane);
                    var alphaSpec = MotionSchemes.spec(MotionKey.FastEffects, composer);
                    // The pane action is rebuilt when the pane instance or the host changes.
                    boolean actionChanged = composer.changedInstance(pane) | composer.changed(host);
                    Object remembered = composer.rememberedValue();
                    if (actionChanged || remembered == sentinel) {
                        remembered = new PaneAction(pane, host, (byte) 26);
                        composer.updateRememberedValue(remembered);
                    }
                    var paneAction = (Function0) remembered;
                    // The alpha animatable is created once, at 1.0 when collapsedValue is false
                    // and 0.0 when it is true. Later changes to collapsedValue do not reset it and
                    // only reach the task below.
                    Object animated = composer.rememberedValue();
                    if (animated == sentinel) {
                        animated = MaterialComposables.animatable(!collapsedValue ? 1.0F : 0.0F);
                        composer.updateRememberedValue(animated);
                    }
                    var animatable = (FloatAnimatable) animated;
                    Boolean alphaKey = collapsedValue;
                    // The alpha task is rebuilt when the animatable, collapsedValue, the
                    // fast-effects spec or the pane action changes, while the launched effect
                    // itself is keyed on collapsedValue alone.
                    boolean alphaChanged = composer.changed(animatable) | composer.changedBoolean(collapsedValue) | composer.changed(alphaSpec) | composer.changedInstance(paneAction);
                    Object updatedRemembered = composer.rememberedValue();
                    if (alphaChanged || updatedRemembered == sentinel) {
                        updatedRemembered = new AlphaAnimationTask(animatable, collapsedValue, alphaSpec, paneAction, null);
                        composer.updateRememberedValue(updatedRemembered);
                    }
                    Layouts.launchedEffect((Function2) updatedRemembered, composer, alphaKey);
                    var alphaState = animatable.state;
                    var animationSpec = MotionSchemes.spec(MotionKey.FastSpatial, composer);
                    Object scaleValue = composer.rememberedValue();
                    if (scaleValue == sentinel) {
                        // Scale starts at 1.0 when collapsedValue is false and at 0.8 when it is
                        // true, and is created only once.
                        scaleValue = MaterialComposables.animatable(!collapsedValue ? 1.0F : 0.8F);
                        composer.updateRememberedValue(scaleValue);
                    }
                    var scaleAnimatable = (FloatAnimatable) scaleValue;
                    Boolean scaleKey = collapsedValue;
                    boolean scaleChanged = composer.changed(scaleAnimatable) | composer.changedBoolean(collapsedValue) | composer.changed(animationSpec);
                    Object scaleTask = composer.rememberedValue();
                    if (scaleChanged || scaleTask == sentinel) {
                        scaleTask = new ScaleAnimationTask(scaleAnimatable, collapsedValue, animationSpec, null);
                        composer.updateRememberedValue(scaleTask);
                    }
                    Layouts.launchedEffect((Function2) scaleTask, composer, scaleKey);
                    var scaleState = scaleAnimatable.state;
                    // Both scale axes read the same state value, so the scaling is uniform. Alpha
                    // comes from the alpha animatable's current value.
                    float scaleX = ((Number) scaleState.valueState.getValue()).floatValue();
                    float scaleY = ((Number) scaleState.valueState.getValue()).floatValue();
                    float alpha = ((Number) alphaState.valueState.getValue()).floatValue();
                    var layerModifier = GraphicsModifiers.graphicsLayer(EmptyModifier.INSTANCE, scaleX, scaleY, alpha, 0.0F, null, false, 1048568);
                    // The semantics block is rebuilt when collapsedValue, the pane instance or the
                    // description instance changes.
                    boolean semanticsChanged = composer.changedBoolean(collapsedValue) | composer.changedInstance(pane) | composer.changedInstance(description);
                    Object semanticsBlock = composer.rememberedValue();
                    if (semanticsChanged || semanticsBlock == sentinel) {
                        semanticsBlock = new PaneSemantics(collapsedValue, description, pane, (byte) 2);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    var semanticsModifier = SemanticsModifiers.semantics(layerModifier, false, (Function1) semanticsBlock);
                    // The box aligns to top-start. Its node is set up like the others in this
                    // class, and then the content is emitted inside it.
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
                    // Content gets bits 1 to 3 of the completed flags, its own change state. For
                    // example, 20 & 0xe is 4.
                    content.invoke(composer, changeFlags & 0xe);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Text-field branch for every kind outside 0 to 4. It returns baseModifier wrapped
            // with a text action handler when all conditions hold, and otherwise the EmptyModifier
            // held in modifier.
            default: {
                var keyboardOptions = (ProvidedValue) slot1;
                var fieldState = (FieldState) slot2;
                var fieldValue = (TextFieldValue) slot3;
                // The selection is a packed long, read once and reused for the collapsed check and
                // for the TextRange key.
                long selection = fieldValue.transformedSelection;
                var textActions = (TextActions) slot4;
                var baseModifier = (Modifier) argument;
                var composerInternal = (ComposeScope) composerObj;
                ((Integer) flags).getClass();
                // Outer group for the whole branch, closed just before the return so both inner
                // branches stay balanced.
                composerInternal.startGroup(-84507373);
                // The autocap state object is rebuilt whenever the consumed boolean flips.
                boolean autoCapitalizationEnabled = (Boolean) composerInternal.consume(LocalKeys.AUTOCAP_ENABLED);
                boolean autocapChanged = composerInternal.changedBoolean(autoCapitalizationEnabled);
                Object autocapTransform = composerInternal.rememberedValue();
                if (autocapChanged || autocapTransform == sentinel) {
                    autocapTransform = new ToolbarState(autoCapitalizationEnabled);
                    composerInternal.updateRememberedValue(autocapTransform);
                }
                var autocap = (ToolbarState) autocapTransform;
                // optionFlag is 0 only when keyboardOptions.rawValue equals 16, and that alone
                // keeps the handler off.
                int optionFlag = keyboardOptions.rawValue == 16L ? 0 : 1;
                // The handler is attached only when all four hold: the toolbar reports available,
                // the field has focus, the selection is collapsed, and optionFlag is 1.
                if (((DefaultToolbarProvider) composerInternal.consume(LocalKeys.TEXT_TOOLBAR)).isAvailable() && fieldState.hasFocus() && TextRange.isCollapsed(selection) && optionFlag != 0) {
                    composerInternal.startGroup(-707487962);
                    var annotatedString = fieldValue.safeText;
                    var textRange = new TextRange(selection);
                    boolean effectChanged = composerInternal.changed(autocap);
                    Object toolbarEffect = composerInternal.rememberedValue();
                    if (effectChanged || toolbarEffect == sentinel) {
                        toolbarEffect = new ToolbarEffect(autocap, null, (byte) 8);
                        composerInternal.updateRememberedValue(toolbarEffect);
                    }
                    // The effect is keyed on the safe text and the selection range, and its body
                    // is rebuilt only when autocap changes.
                    Layouts.keyedEffect(annotatedString, textRange, (Function2) toolbarEffect, composerInternal);
                    // The handler is rebuilt when any of its five inputs changes. autocap,
                    // textActions and fieldState are compared with changed, and fieldValue and
                    // keyboardOptions by instance.
                    boolean handlerChanged = composerInternal.changed(autocap) | composerInternal.changed(textActions) | composerInternal.changedInstance(fieldValue) | composerInternal.changed(fieldState) | composerInternal.changedInstance(keyboardOptions);
                    Object actionHandler = composerInternal.rememberedValue();
                    if (handlerChanged || actionHandler == sentinel) {
                        actionHandler = new TextActionHandler(autocap, textActions, fieldValue, fieldState, keyboardOptions);
                        composerInternal.updateRememberedValue(actionHandler);
                    }
                    // This assignment is the only path in the branch that uses baseModifier.
                    modifier = UiComposables.withHandler(baseModifier, (Function1) actionHandler);
                    composerInternal.endGroup(false);
                } else {
                    // Empty group under a different key, so the no-handler shape does not share
                    // slots with the handler branch.
                    composerInternal.startGroup(-705473241);
                    composerInternal.endGroup(false);
                }

                composerInternal.endGroup(false);
                return modifier;
            }
        }
    }

    /**
     * Builds the subcompose variant (kind 1). viewState goes to captured4 and stateHolder to
     * captured3, the slots case 1 reads them from, which reverses the parameter order.
     */
    public SettingsComposable(FileSettings fileSettings, Modifier modifier, ViewState viewState, StateHolder stateHolder) {
        kind = 1;
        this.captured1 = fileSettings;
        this.captured2 = modifier;
        this.captured4 = viewState;
        this.captured3 = stateHolder;
    }
}
