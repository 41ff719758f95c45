/*
 * Holds several unrelated two-argument callbacks behind one Function2, selected by variant, with
 * their captured values in four untyped fields. Most variants are composable bodies. They receive
 * a ComposeScope and change flags, run only when shouldRun allows, cache callbacks through
 * rememberedValue and updateRememberedValue, and otherwise skip to the group end. Variants 2, 3
 * and 6 are sample-buffer callbacks that feed audio to a sink or a waveform extractor and publish
 * progress. The last variant is a pointer handler that turns a drag into a seek position. Callers
 * must fill the slots that their variant casts.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ComposeLambda implements Function2 {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes variant 7 and swaps the first two arguments into the slots that case 7 reads:
     * playerUiState goes to first and mainViewModel to second.
     */
    public ComposeLambda(PlayerViewModel mainViewModel, MutableValue playerUiState, MutableValue positionState, SeekState seekState) {
        this.variant = 7;
        this.second = mainViewModel;
        this.first = playerUiState;
        this.third = positionState;
        this.fourth = seekState;
    }

    /**
     * Fixes variant 5. The changed argument is not stored, and case 5 passes
     * Assertions.changedFlags(1) instead.
     */
    public ComposeLambda(Function0 onClick, Modifier modifier, ItemStyle style, ItemLayout layout, int changed) {
        this.variant = 5;
        this.first = onClick;
        this.second = modifier;
        this.third = style;
        this.fourth = layout;
    }

    /**
     * General constructor for the other variants. The slots are stored in the given order and cast
     * only later, in invoke.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object primary, Object secondary) {
        // Each case casts its captured slots and both arguments to the types it expects. A variant
        // paired with the wrong slot types fails with ClassCastException at its first cast.
        switch (this.variant) {
            case 0: {
                Object result = Unit.INSTANCE;
                ScreenKind screenKind = (ScreenKind) this.first;
                PlayerViewModel viewModel = (PlayerViewModel) this.second;
                AppSettings settings = (AppSettings) this.third;
                ScreenController screenController = (ScreenController) this.fourth;
                ComposeScope composeScope = (ComposeScope) primary;
                int flags = (Integer) secondary;
                // When shouldRun is false, the else branch calls skipToGroupEnd and leaves the
                // previously composed output in place.
                if (composeScope.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Each ordinal opens its own group with a distinct key and closes it before
                    // returning, so one screen's remembered slots are never read by another
                    // screen's branch.
                    int ordinal = screenKind.ordinal();
                    if (ordinal == 0) {
                        composeScope.startGroup(1668790304);
                        Object remembered = composeScope.rememberedValue();
                        // Remembered values are read back in the order they were stored, so the
                        // three lookups here must keep their order. These actions capture only
                        // screenController, so each is created once and then reused.
                        if (remembered == Composer.EMPTY) {
                            remembered = new ScreenAction(screenController, (byte) 2);
                            composeScope.updateRememberedValue(remembered);
                        }
                        Function0 firstAction = (Function0) remembered;
                        Object rememberedSecond = composeScope.rememberedValue();
                        if (rememberedSecond == Composer.EMPTY) {
                            rememberedSecond = new ScreenAction(screenController, (byte) 3);
                            composeScope.updateRememberedValue(rememberedSecond);
                        }
                        Function0 secondAction = (Function0) rememberedSecond;
                        Object rememberedThird = composeScope.rememberedValue();
                        if (rememberedThird == Composer.EMPTY) {
                            rememberedThird = new ScreenAction(screenController, (byte) 4);
                            composeScope.updateRememberedValue(rememberedThird);
                        }
                        // The three remembered actions become the three Function0 arguments after
                        // viewModel and settings.
                        Mp3Tables.screen(viewModel, settings, firstAction, secondAction, (Function0) rememberedThird, composeScope, 28080);
                        composeScope.end(false);
                    } else if (ordinal == 1) {
                        composeScope.startGroup(1668800495);
                        // The first action captures viewModel as well, so it is rebuilt
                        // whenever that instance changes.
                        boolean changed = composeScope.changedInstance(viewModel);
                        Object remembered = composeScope.rememberedValue();
                        if (changed || remembered == Composer.EMPTY) {
                            remembered = new ScreenModelAction(screenController, viewModel, (byte) 4);
                            composeScope.updateRememberedValue(remembered);
                        }
                        Function0 firstAction = (Function0) remembered;
                        Object rememberedSecond = composeScope.rememberedValue();
                        if (rememberedSecond == Composer.EMPTY) {
                            rememberedSecond = new ScreenAction(screenController, (byte) 0);
                            composeScope.updateRememberedValue(rememberedSecond);
                        }
                        Function0 secondAction = (Function0) rememberedSecond;
                        Object rememberedThird = composeScope.rememberedValue();
                        if (rememberedThird == Composer.EMPTY) {
                            rememberedThird = new ScreenAction(screenController, (byte) 1);
                            composeScope.updateRememberedValue(rememberedThird);
                        }
                        PlayerViews.controls(viewModel, settings, firstAction, secondAction, (Function0) rememberedThird, composeScope, 27696);
                        composeScope.end(false);
                    } else if (ordinal == 2) {
                        composeScope.startGroup(1668809881);
                        // Ordinals 2 to 4 each need only one action. It captures viewModel, so it
                        // is rebuilt whenever that instance changes, and each screen call passes 0
                        // as its flags.
                        boolean changed = composeScope.changedInstance(viewModel);
                        Object remembered = composeScope.rememberedValue();
                        if (changed || remembered == Composer.EMPTY) {
                            remembered = new ScreenModelAction(screenController, viewModel, (byte) 0);
                            composeScope.updateRememberedValue(remembered);
                        }
                        CompactHashing.content(viewModel, (Function0) remembered, composeScope, 0);
                        composeScope.end(false);
                    } else if (ordinal == 3) {
                        composeScope.startGroup(1668812666);
                        boolean changed = composeScope.changedInstance(viewModel);
                        Object remembered = composeScope.rememberedValue();
                        if (changed || remembered == Composer.EMPTY) {
                            remembered = new ScreenModelAction(screenController, viewModel, (byte) 1);
                            composeScope.updateRememberedValue(remembered);
                        }
                        SheetViews.sheet(viewModel, (Function0) remembered, composeScope, 0);
                        composeScope.end(false);
                    } else if (ordinal == 4) {
                        composeScope.startGroup(1668815581);
                        boolean changed = composeScope.changedInstance(viewModel);
                        Object remembered = composeScope.rememberedValue();
                        if (changed || remembered == Composer.EMPTY) {
                            remembered = new ScreenModelAction(screenController, viewModel, (byte) 2);
                            composeScope.updateRememberedValue(remembered);
                        }
                        PanelViews.panel(viewModel, (Function0) remembered, composeScope, 0);
                        composeScope.end(false);
                    } else {
                        // An ordinal outside 0 to 4 still opens and closes an empty group so that
                        // the group structure stays matched. It then calls Errors.noWhenBranch,
                        // and the result is null only if that call returns.
                        composeScope.startGroup(1668789400);
                        composeScope.end(false);
                        Errors.noWhenBranch();
                        result = null;
                    }
                } else {
                    composeScope.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                Modifier modifier = (Modifier) this.first;
                MutableValue message = (MutableValue) this.second;
                ContentSlot screenContent = (ContentSlot) this.third;
                ActionSlot messageHost = (ActionSlot) this.fourth;
                ComposeScope composeScope = (ComposeScope) primary;
                int flags = (Integer) secondary;
                if (composeScope.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // The ValueReader over message is remembered once and becomes the layout
                    // function that layoutWith attaches to the box modifier.
                    Object remembered = composeScope.rememberedValue();
                    if (remembered == Composer.EMPTY) {
                        remembered = new ValueReader(message, (byte) 1);
                        composeScope.updateRememberedValue(remembered);
                    }
                    Modifier boxModifier = CommonUtils.layoutWith(modifier, (Function1) remembered);
                    BoxPolicy boxPolicy = BoxLayouts.policy(UiConstants.BOX_ALIGNMENT, true);
                    int keyHash = Long.hashCode(composeScope.compoundKeyHash);
                    LocalsMap locals = composeScope.currentLocals();
                    Modifier materialized = ComposeSupport.materialize(composeScope, boxModifier);
                    UiNode.COMPANION.getClass();
                    // The layout node is created while inserting and reused on recomposition. The
                    // setters below then push the policy, locals, key hash and modifier onto it.
                    composeScope.startReusableNode();
                    if (composeScope.inserting) {
                        composeScope.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composeScope.useNode();
                    }
                    DecibelFormat.set(UiConstants.SET_POLICY, composeScope, boxPolicy);
                    DecibelFormat.set(UiConstants.SET_LOCALS, composeScope, locals);
                    DecibelFormat.set(UiConstants.SET_KEY_HASH, composeScope, Integer.valueOf(keyHash));
                    DecibelFormat.applyKeyHash(composeScope);
                    DecibelFormat.set(UiConstants.SET_MODIFIER, composeScope, materialized);
                    // Children are emitted in this order: the screen content first, then the
                    // message host with a remembered action over message.
                    screenContent.render(composeScope, 0);
                    Object rememberedAction = composeScope.rememberedValue();
                    if (rememberedAction == Composer.EMPTY) {
                        rememberedAction = new ValueAction(message, (byte) 1);
                        composeScope.updateRememberedValue(rememberedAction);
                    }
                    messageHost.render((Function0) rememberedAction, composeScope, 6);
                    // end(true) closes the node opened by startReusableNode.
                    composeScope.end(true);
                } else {
                    composeScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The holders are shared with the code that built this callback, so the counts
                // written here are visible there, and a sink set there is picked up here.
                ObjectHolder pipelineRef = (ObjectHolder) this.first;
                LongHolder processedRef = (LongHolder) this.second;
                TempoAnalyzer tempoAnalyzer = (TempoAnalyzer) this.third;
                LongHolder totalRef = (LongHolder) this.fourth;
                // Only count sets how much is written and counted; buffer.length is not consulted.
                float[] buffer = (float[]) primary;
                int count = (Integer) secondary;
                // The sink is read from its holder on every call, so it can be set later. While it
                // is null, samples are dropped but still counted toward progress.
                SampleSink sink = (SampleSink) pipelineRef.value;
                if (sink != null) {
                    sink.write(buffer, count);
                }
                // processedRef accumulates across calls, so progress is cumulative. With a total
                // of 1000, two calls of 250 give 0.25 and then 0.5.
                long processed = processedRef.value += (long) count;
                long total = totalRef.value;
                // A total of zero or less gives a fixed 0.5. Otherwise the ratio is clamped to
                // 0..1, so going past the expected total shows 1.
                tempoAnalyzer.stepProgress = total > 0L ? MathUtil.clamp((float) processed / total, 0.0F, 1.0F) : 0.5F;
                return Unit.INSTANCE;
            }
            case 3: {
                // Same as variant 2, but the progress goes to a ConcatSource.
                ObjectHolder pipelineRef = (ObjectHolder) this.first;
                LongHolder processedRef = (LongHolder) this.second;
                ConcatSource concatSource = (ConcatSource) this.third;
                LongHolder totalRef = (LongHolder) this.fourth;
                float[] buffer = (float[]) primary;
                int count = (Integer) secondary;
                SampleSink sink = (SampleSink) pipelineRef.value;
                if (sink != null) {
                    sink.write(buffer, count);
                }
                long processed = processedRef.value += (long) count;
                long total = totalRef.value;
                // The same 0.5 fallback and clamping apply to the concat source.
                concatSource.progress = total > 0L ? MathUtil.clamp((float) processed / total, 0.0F, 1.0F) : 0.5F;
                return Unit.INSTANCE;
            }
            case 4: {
                EditOptions editOptions = (EditOptions) this.first;
                Function1 onOptionsChanged = (Function1) this.second;
                Function1 isWritable = (Function1) this.third;
                Function1 formatNote = (Function1) this.fourth;
                ComposeScope composeScope = (ComposeScope) primary;
                int flags = (Integer) secondary;
                if (composeScope.shouldRun(1 & flags, (flags & 3) != 2)) {
                    // Every AudioFormat is offered, with editOptions.format shown as the current
                    // choice.
                    List formats = Lists.toList(AudioFormat.entries);
                    AudioFormat format = editOptions.format;
                    Object rememberedLabel = composeScope.rememberedValue();
                    if (rememberedLabel == Composer.EMPTY) {
                        // The label functions capture nothing, so they are remembered once. The
                        // select callbacks below are rebuilt whenever onOptionsChanged or
                        // editOptions changes.
                        rememberedLabel = new SwitchFunction((byte) 23);
                        composeScope.updateRememberedValue(rememberedLabel);
                    }
                    Function1 formatLabel = (Function1) rememberedLabel;
                    // The non-short-circuit | makes both comparisons run on every pass, so each
                    // records its value even when the first already reports a change.
                    boolean formatChanged = composeScope.changed(onOptionsChanged) | composeScope.changedInstance(editOptions);
                    Object rememberedSelect = composeScope.rememberedValue();
                    if (formatChanged || rememberedSelect == Composer.EMPTY) {
                        rememberedSelect = new SettingCallback((byte) 5, editOptions, onOptionsChanged);
                        composeScope.updateRememberedValue(rememberedSelect);
                    }
                    Function1 onFormatSelected = (Function1) rememberedSelect;
                    boolean writableChanged = composeScope.changed(isWritable);
                    Object rememberedEnabled = composeScope.rememberedValue();
                    if (writableChanged || rememberedEnabled == Composer.EMPTY) {
                        // The enabled predicate wraps isWritable through ChainedFunction variant
                        // 0, which returns the Boolean that isWritable gives for each format.
                        rememberedEnabled = new ChainedFunction(isWritable, (byte) 0);
                        composeScope.updateRememberedValue(rememberedEnabled);
                    }
                    SettingRows.choices(formats, format, formatLabel, onFormatSelected, (Function1) rememberedEnabled, composeScope, 384, 0);
                    // The hint is chosen in this order: an unwritable format gets the warning, and
                    // otherwise the lossless or compressed text follows format.lossless.
                    SettingRows.hint(!((Boolean) isWritable.apply(format)).booleanValue()
                            ? "This file type can't be written on this device; choose another one."
                            : format.lossless ? "Lossless: same quality as the source, larger file."
                            : "Compressed: much smaller file.", null, composeScope, 0, 2);
                    String noteText = (String) formatNote.apply(format);
                    // Both branches open a group with different keys and share the end(false)
                    // below, so the note's slots are not confused with the empty branch when the
                    // note appears or disappears.
                    if (noteText == null) {
                        composeScope.startGroup(1224620771);
                    } else {
                        composeScope.startGroup(1224620772);
                        SettingRows.hint(noteText, null, composeScope, 0, 2);
                    }
                    composeScope.end(false);
                    // The quality section appears only when the format lists bit rates. The else
                    // branch opens and closes an empty group to keep the structure matched.
                    if (!((Collection) format.bitRates()).isEmpty()) {
                        composeScope.startGroup(1224686895);
                        TextViews.text("Quality", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ThemeValues) composeScope.consume(ThemeLocals.CURRENT)).typography.label, composeScope, 6, 0, 131070);
                        List qualities = format.bitRates();
                        Integer bitRate = editOptions.bitRate;
                        Object rememberedQualityLabel = composeScope.rememberedValue();
                        if (rememberedQualityLabel == Composer.EMPTY) {
                            rememberedQualityLabel = new SwitchFunction((byte) 24);
                            composeScope.updateRememberedValue(rememberedQualityLabel);
                        }
                        Function1 qualityLabel = (Function1) rememberedQualityLabel;
                        boolean qualityChanged = composeScope.changed(onOptionsChanged) | composeScope.changedInstance(editOptions);
                        Object rememberedQualitySelect = composeScope.rememberedValue();
                        if (qualityChanged || rememberedQualitySelect == Composer.EMPTY) {
                            rememberedQualitySelect = new SettingCallback((byte) 6, editOptions, onOptionsChanged);
                            composeScope.updateRememberedValue(rememberedQualitySelect);
                        }
                        // The quality and sample-rate lists pass null for the enabled predicate,
                        // so unlike the format list none of their entries is filtered by
                        // writability.
                        SettingRows.choices(qualities, bitRate, qualityLabel, (Function1) rememberedQualitySelect, null, composeScope, 384, 16);
                        composeScope.end(false);
                    } else {
                        composeScope.startGroup(1224876212);
                        composeScope.end(false);
                    }
                    TextViews.text("Sample rate", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((ThemeValues) composeScope.consume(ThemeLocals.CURRENT)).typography.label, composeScope, 6, 0, 131070);
                    // Sample-rate choices always start with a 0 entry. The format's own rates
                    // follow, or the positive configured options when it returns null. For options
                    // 0, 44100 and 48000, the choices become 0, 44100, 48000.
                    Collection defaultRates = (Collection) Iterables.listOf(0);
                    List rates = format.sampleRates();
                    if (rates == null) {
                        // Without rates from the format, offer the positive configured options.
                        Iterable options = (Iterable) EditOptions.sampleRateOptions;
                        ArrayList positiveRates = new ArrayList<>();
                        for (Object option : options) {
                            if (((Number) option).intValue() > 0) {
                                positiveRates.add(option);
                            }
                        }
                        rates = positiveRates;
                    }
                    ArrayList rateChoices = Lists.plus(defaultRates, (Iterable) rates);
                    Integer sampleRate = editOptions.sampleRate;
                    Object rememberedRateLabel = composeScope.rememberedValue();
                    if (rememberedRateLabel == Composer.EMPTY) {
                        rememberedRateLabel = new SwitchFunction((byte) 25);
                        composeScope.updateRememberedValue(rememberedRateLabel);
                    }
                    Function1 rateLabel = (Function1) rememberedRateLabel;
                    boolean rateChanged = composeScope.changed(onOptionsChanged) | composeScope.changedInstance(editOptions);
                    Object rememberedRateSelect = composeScope.rememberedValue();
                    if (rateChanged || rememberedRateSelect == Composer.EMPTY) {
                        rememberedRateSelect = new SettingCallback((byte) 7, editOptions, onOptionsChanged);
                        composeScope.updateRememberedValue(rememberedRateSelect);
                    }
                    SettingRows.choices(rateChoices, sampleRate, rateLabel, (Function1) rememberedRateSelect, null, composeScope, 384, 16);
                } else {
                    composeScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5:
                ((Integer) secondary).getClass();
                // Case 5 reads nothing from the scope's flags and calls the item with
                // Assertions.changedFlags(1).
                ItemViews.item((Function0) this.first, (Modifier) this.second, (ItemStyle) this.third, (ItemLayout) this.fourth, (ComposeScope) primary, Assertions.changedFlags(1));
                return Unit.INSTANCE;
            case 6: {
                ObjectHolder extractorRef = (ObjectHolder) this.first;
                LongHolder lastUpdateRef = (LongHolder) this.second;
                PlaybackController controller = (PlaybackController) this.third;
                UiStateUpdater uiStateUpdater = (UiStateUpdater) this.fourth;
                float[] buffer = (float[]) primary;
                int count = (Integer) secondary;
                // The extractor is read from its holder, so audio that arrives before it is set is
                // discarded.
                WaveformExtractor extractor = (WaveformExtractor) extractorRef.value;
                if (extractor != null) {
                    int channels = extractor.channelCount;
                    // Keep the loudest sample of each frame and close a peak every framesPerBucket frames.
                    for (int frame = 0; frame < count; frame++) {
                        float framePeak = 0.0F;
                        for (int channel = 0; channel < channels; channel++) {
                            // Samples are interleaved by frame, so sample (frame, channel) sits at
                            // frame * channels + channel. With two channels, frame 3 uses indices
                            // 6 and 7.
                            float abs = Math.abs(buffer[frame * channels + channel]);
                            if (abs > framePeak) {
                                framePeak = abs;
                            }
                        }
                        if (framePeak > extractor.currentPeak) {
                            extractor.currentPeak = framePeak;
                        }
                        // Example: with framesPerBucket 4, every fourth frame appends the running
                        // peak and resets it. A bucket left unfinished carries over into the next
                        // buffer, because framesInBucket lives on the extractor.
                        if ((extractor.framesInBucket += 1L) == extractor.framesPerBucket) {
                            int size = extractor.peakCount;
                            float[] peaks = extractor.peaks;
                            // The peaks array doubles when full, for instance from 8 to 16 slots,
                            // and peakCount holds how many entries are valid.
                            if (size == peaks.length) {
                                peaks = Arrays.copyOf(peaks, peaks.length * 2);
                                extractor.peaks = peaks;
                            }
                            peaks[extractor.peakCount++] = extractor.currentPeak;
                            extractor.currentPeak = 0.0F;
                            extractor.framesInBucket = 0L;
                        }
                    }
                    // totalFrames counts frames, not individual samples, so a two-channel buffer
                    // of count 512 adds 512.
                    extractor.totalFrames += (long) count;
                }
                // Here lastUpdateRef holds a timestamp, not a sample count. UI updates launch at
                // most once every 300 ms, however often samples arrive, and only once the extractor is set.
                long now = SystemClock.elapsedRealtime();
                if (extractor != null && now - lastUpdateRef.value > 300L) {
                    lastUpdateRef.value = now;
                    // The waveform snapshot is taken here on the sample callback, and the launched
                    // MediaInfoLoader receives it together with uiStateUpdater and controller.
                    WaveformExtractor currentExtractor = (WaveformExtractor) extractorRef.value;
                    Trace waveformData = currentExtractor.snapshot(false);
                    ComposeSupport.launch(controller.scope, null, new MediaInfoLoader(uiStateUpdater, controller, waveformData, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                MutableValue playerUiState = (MutableValue) this.first;
                PlayerViewModel mainViewModel = (PlayerViewModel) this.second;
                MutableValue positionState = (MutableValue) this.third;
                SeekState seekState = (SeekState) this.fourth;
                ComposeScope composeScope = (ComposeScope) primary;
                int flags = (Integer) secondary;
                if (composeScope.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // The three positionState actions are each remembered once, in a fixed order,
                    // and passed to the pager with the current playback state.
                    PlaybackState playbackState = (PlaybackState) playerUiState.getValue();
                    Object remembered = composeScope.rememberedValue();
                    if (remembered == Composer.EMPTY) {
                        remembered = new ValueAction(positionState, (byte) 19);
                        composeScope.updateRememberedValue(remembered);
                    }
                    Function0 firstAction = (Function0) remembered;
                    Object rememberedSecond = composeScope.rememberedValue();
                    if (rememberedSecond == Composer.EMPTY) {
                        rememberedSecond = new ValueAction(positionState, (byte) 20);
                        composeScope.updateRememberedValue(rememberedSecond);
                    }
                    Function0 secondAction = (Function0) rememberedSecond;
                    Object rememberedThird = composeScope.rememberedValue();
                    if (rememberedThird == Composer.EMPTY) {
                        rememberedThird = new ValueAction(positionState, (byte) 21);
                        composeScope.updateRememberedValue(rememberedThird);
                    }
                    PlayerViews.pager(mainViewModel, playbackState, firstAction, secondAction, (Function0) rememberedThird, composeScope, 28096);
                    // The seek bar reads playerUiState again instead of reusing playbackState, and
                    // takes the current value from seekState.
                    PlayerViews.seekBar((PlaybackState) playerUiState.getValue(), seekState.current(), mainViewModel, composeScope, 8);
                } else {
                    composeScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                List minuteOptions = (List) this.first;
                PlaybackState playbackState = (PlaybackState) this.second;
                PlaybackController controller = (PlaybackController) this.third;
                Function0 onDismiss = (Function0) this.fourth;
                ComposeScope composeScope = (ComposeScope) primary;
                int flags = (Integer) secondary;
                if (composeScope.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Builds a vertically scrolling column node in the same way as variant 1
                    // builds its box, with the scroll state remembered in this scope.
                    Modifier scrollModifier = Modifiers.verticalScroll(Modifiers.NONE, Modifiers.rememberScrollState(composeScope));
                    ColumnPolicy columnPolicy = ColumnLayouts.policy(PlayerViews.COLUMN_ARRANGEMENT, UiConstants.COLUMN_ALIGNMENT, composeScope, 0);
                    int keyHash = Long.hashCode(composeScope.compoundKeyHash);
                    LocalsMap locals = composeScope.currentLocals();
                    Modifier materialized = ComposeSupport.materialize(composeScope, scrollModifier);
                    UiNode.COMPANION.getClass();
                    composeScope.startReusableNode();
                    if (composeScope.inserting) {
                        composeScope.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composeScope.useNode();
                    }
                    DecibelFormat.set(UiConstants.SET_POLICY, composeScope, columnPolicy);
                    DecibelFormat.set(UiConstants.SET_LOCALS, composeScope, locals);
                    DecibelFormat.set(UiConstants.SET_KEY_HASH, composeScope, Integer.valueOf(keyHash));
                    DecibelFormat.applyKeyHash(composeScope);
                    DecibelFormat.set(UiConstants.SET_MODIFIER, composeScope, materialized);
                    // The option rows sit in a group of their own, because their number follows
                    // the length of minuteOptions.
                    composeScope.startGroup(427955162);
                    for (Number number : (List<Number>) minuteOptions) {
                        int minutes = number.intValue();
                        String label = minutes + " minutes";
                        // Each row's action is rebuilt when the controller instance, its minute
                        // count or onDismiss changes. For an entry of 15, the row's label is 15
                        // minutes.
                        boolean changed = composeScope.changedInstance(controller) | composeScope.changedInt(minutes) | composeScope.changed(onDismiss);
                        Object remembered = composeScope.rememberedValue();
                        if (changed || remembered == Composer.EMPTY) {
                            remembered = new TimerOptionAction(controller, minutes, onDismiss);
                            composeScope.updateRememberedValue(remembered);
                        }
                        OptionRows.option(label, false, (Function0) remembered, composeScope, 48);
                    }
                    composeScope.end(false);
                    // Only the end-of-file row can show as selected, following
                    // playbackState.stopAtEndOfFile. Every minute row passes false.
                    boolean endOfFile = playbackState.stopAtEndOfFile;
                    boolean changed = composeScope.changedInstance(controller) | composeScope.changed(onDismiss);
                    Object remembered = composeScope.rememberedValue();
                    if (changed || remembered == Composer.EMPTY) {
                        remembered = new TimerEndAction(controller, onDismiss, (byte) 1);
                        composeScope.updateRememberedValue(remembered);
                    }
                    OptionRows.option("End of this file", endOfFile, (Function0) remembered, composeScope, 6);
                    // end(true) closes the column node.
                    composeScope.end(true);
                } else {
                    composeScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LayoutHandle layoutHandle = (LayoutHandle) this.first;
                MutableValue durationState = (MutableValue) this.second;
                MutableValue seekPosition = (MutableValue) this.third;
                MutableValue onSeekChanged = (MutableValue) this.fourth;
                PointerChange change = (PointerChange) primary;
                // A drag is consumed and turned into a seek only when the duration is above zero.
                // Otherwise the event is left unconsumed and nothing changes.
                if (((Number) durationState.getValue()).longValue() > 0L) {
                    change.consume();
                    // The x position is the float stored in the high 32 bits of the packed pointer
                    // position, and the width is the high 32 bits of the measured size. positionAt
                    // maps x across that width to a position, which is then handed to the callback
                    // read from onSeekChanged.
                    seekPosition.setValue(SeekGesture.positionAt(durationState, Float.intBitsToFloat((int) (change.position >> 32)), (int) (((NodeCoordinator) layoutHandle).measuredSize >> 32)));
                    ((Function1) onSeekChanged.getValue()).apply((Long) seekPosition.getValue());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
