/*
 * Holds three captured objects, and invoke casts them according to variant to draw one of several
 * Compose screens or to run a plain callback. Variants 0, 1 and 2 and the default branch emit UI:
 * a recent-files header row, a sound settings column, a convert-or-join label, and two labeled
 * route buttons; each branch first checks the composer's flags and may skip its group. Variant 3
 * copies its arguments into holders, and variant 4 creates an output job and returns an encoder
 * for the chosen audio format. Actions given to buttons and sliders are kept in the composer's
 * remembered slots and rebuilt only when the inputs they capture change.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Composable bodies and callbacks that capture three values; {@link #variant} picks which one runs.
 */
public final class ScreenLambda implements Function3 {
    /**
     * Chooses the branch in invoke; any value other than 0 to 4 runs the default branch.
     */
    public final byte variant;
    /**
     * What first, second and third hold depends on variant, and invoke casts them directly, so a
     * value of the wrong type throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenLambda(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These shared values are read once for all branches; empty is the marker that
        // rememberedValue returns when nothing has been stored in that slot yet.
        NodeConstructor nodeConstructor = CompositionLocalHolder.CONTEXT;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Object empty = SlotDefaults.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0: {
                PlayerViewModel playerViewModel = (PlayerViewModel) this.first;
                StateValue recents = (StateValue) this.second;
                Function0 onOpen = (Function0) this.third;
                ComposeScope composer = (ComposeScope) obj2;
                int flags = (Integer) obj3;
                // The body runs only if shouldExecute allows it, otherwise the group is skipped.
                // Example: flags 16 gives (16 & 0x11) == 16, so the second argument is false;
                // flags 17 makes it true.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    ModifierChain rowModifier = Sizes.padding(
                            Spacing.fillWidth,
                            0.0f,
                            16.0f,
                            0.0f,
                            0.0f,
                            13);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(
                            Brushes.rowStart,
                            centerVertically,
                            composer,
                            48);
                    // The key hash, local map and materialized modifier are read before the node
                    // starts and then written into it by the setters below.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    ModifierChain materialized = MathUtil.materializeModifier(composer, rowModifier);
                    // While inserting, a new node is made with the layout constructor; otherwise
                    // the existing node is reused. Each such start is matched later by end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(Alignments.setMeasurePolicy, composer, rowPolicy);
                    Updaters.set(Alignments.setLocalMap, composer, localMap);
                    Updaters.set(Alignments.setKeyHash, composer, Integer.valueOf(keyHash));
                    Updaters.updateKeyHash(composer);
                    Updaters.set(Alignments.setModifier, composer, materialized);
                    Publisher publisher = Theme.LOCAL;
                    // Typography and the accent color both come from the theme local, which is
                    // consumed once for each value.
                    VisualWrapper titleStyle = ((LocalSettings) composer.consume(publisher)).typography.listTitle;
                    long color = ((LocalSettings) composer.consume(publisher)).colors.accent;
                    Texts.text("Recent files", new Padding(1.0f, true), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131064);
                    // An empty list still opens and closes its own replace group, so the group
                    // sequence stays balanced when the list switches between empty and non-empty.
                    boolean isEmpty = ((List) recents.getValue()).isEmpty();
                    if (isEmpty) {
                        composer.startReplaceGroup(-1967109581);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1967655429);
                        // Using | rather than || makes all three comparisons run every time, so
                        // each one records its current input even when an earlier one already
                        // reports a change.
                        boolean changedOpen = composer.changedInstance(playerViewModel) | composer.changed(recents) | composer.changed(onOpen);
                        Object openAction = composer.rememberedValue();
                        // A new open action is built on first composition or when any input
                        // changed, then stored so later recompositions reuse the same instance.
                        if (changedOpen || openAction == empty) {
                            openAction = new ViewModelAction(playerViewModel, onOpen, recents, (byte) 8);
                            composer.updateRememberedValue(openAction);
                        }
                        Function0 action = (Function0) openAction;
                        ComposableContent content = ButtonIcons.recentsFirst;
                        Buttons.textButton(action, null, false, null, null, null, content, composer, 805306368, 510);
                        // The second button's action depends only on the view model.
                        boolean changedViewModel = composer.changedInstance(playerViewModel);
                        Object secondAction = composer.rememberedValue();
                        if (changedViewModel || secondAction == empty) {
                            secondAction = new ViewModelTask(playerViewModel, (byte) 7);
                            composer.updateRememberedValue(secondAction);
                        }
                        Buttons.textButton((Function0) secondAction, null, false, null, null, null, ButtonIcons.recentsSecond, composer, 805306368, 510);
                        composer.end(false);
                    }
                    // Closes the row node started above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                SoundControls controls = (SoundControls) this.first;
                PlaybackController playback = (PlaybackController) this.second;
                PlaybackState state = (PlaybackState) this.third;
                ComposeScope composer = (ComposeScope) obj2;
                int flags = (Integer) obj3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    FillModifier fillWidth = Spacing.fillWidth;
                    // The column fills the width, scrolls vertically using a remembered scroll
                    // state, is padded symmetrically by 24 and 0, and then gets insets padding.
                    ModifierChain columnModifier = ModifierExtras.insetsPadding(Sizes.paddingSymmetric(Sizes.verticalScroll(fillWidth, Sizes.rememberScrollState(composer)), 24.0f, 0.0f, 2));
                    // Children are spaced 8 apart.
                    SpacedArrangement arrangement = new SpacedArrangement(8.0f, new Fail((byte) 4));
                    HorizontalAlignment start = Alignments.start;
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(arrangement, start, composer, 6);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    ModifierChain materialized = MathUtil.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // The setters are kept in locals because the nested column and rows below
                    // reuse them.
                    NodeSetter setMeasurePolicy = Alignments.setMeasurePolicy;
                    Updaters.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = Alignments.setLocalMap;
                    Updaters.set(setLocalMap, composer, localMap);
                    NodeSetter setKeyHash = Alignments.setKeyHash;
                    Updaters.set(setKeyHash, composer, Integer.valueOf(keyHash));
                    Updaters.updateKeyHash(composer);
                    NodeSetter setModifier = Alignments.setModifier;
                    Updaters.set(setModifier, composer, materialized);
                    Publisher publisher = Theme.LOCAL;
                    Texts.text("Sound", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((LocalSettings) composer.consume(publisher)).typography.sectionTitle, composer, 6, 0, 131070);
                    int volumeBoost = controls.volumeBoost;
                    // Volume boost runs from 0 to 12 in steps of 1; bass and treble below run from
                    // -12 to 12.
                    IntStepRange range = new IntStepRange(0, 12, 1);
                    boolean changedVolume = composer.changedInstance(playback) | composer.changedInstance(state);
                    // Remembered slots are matched by the order in which they are read, so these
                    // reads must stay in this sequence; reordering them would give one control
                    // another control's stored action. Each SoundAction uses a different byte,
                    // from 0 for volume to 5 for karaoke.
                    Object volumeAction = composer.rememberedValue();
                    if (changedVolume || volumeAction == empty) {
                        volumeAction = new SoundAction((byte) 0, playback, state);
                        composer.updateRememberedValue(volumeAction);
                    }
                    Function1 valueChange = (Function1) volumeAction;
                    // The formatter captures nothing, so it is created once and kept for good.
                    Object volumeFormatter = composer.rememberedValue();
                    if (volumeFormatter == empty) {
                        volumeFormatter = new ValueMapper((byte) 3);
                        composer.updateRememberedValue(volumeFormatter);
                    }
                    Sliders.stepSlider("Volume boost", volumeBoost, range, valueChange, (Function1) volumeFormatter, composer, 24582);
                    int bass = controls.bass;
                    IntStepRange bassRange = new IntStepRange(-12, 12, 1);
                    boolean changedBass = composer.changedInstance(playback) | composer.changedInstance(state);
                    Object bassAction = composer.rememberedValue();
                    if (changedBass || bassAction == empty) {
                        bassAction = new SoundAction((byte) 1, playback, state);
                        composer.updateRememberedValue(bassAction);
                    }
                    Function1 bassChange = (Function1) bassAction;
                    Object bassFormatter = composer.rememberedValue();
                    if (bassFormatter == empty) {
                        bassFormatter = new ValueMapper((byte) 4);
                        composer.updateRememberedValue(bassFormatter);
                    }
                    Sliders.stepSlider("Bass", bass, bassRange, bassChange, (Function1) bassFormatter, composer, 24582);
                    int treble = controls.treble;
                    IntStepRange trebleRange = new IntStepRange(-12, 12, 1);
                    boolean changedTreble = composer.changedInstance(playback) | composer.changedInstance(state);
                    Object trebleAction = composer.rememberedValue();
                    if (changedTreble || trebleAction == empty) {
                        trebleAction = new SoundAction((byte) 2, playback, state);
                        composer.updateRememberedValue(trebleAction);
                    }
                    Function1 trebleChange = (Function1) trebleAction;
                    Object trebleFormatter = composer.rememberedValue();
                    if (trebleFormatter == empty) {
                        trebleFormatter = new ValueMapper((byte) 5);
                        composer.updateRememberedValue(trebleFormatter);
                    }
                    Sliders.stepSlider("Treble", treble, trebleRange, trebleChange, (Function1) trebleFormatter, composer, 24582);
                    // A nested column groups the balance label row with its slider and uses the
                    // top arrangement and start alignment.
                    ColumnPolicy balancePolicy = ColumnPolicies.columnPolicy(Brushes.columnTop, start, composer, 0);
                    int balanceKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap balanceLocalMap = composer.currentLocalMap();
                    ModifierChain balanceModifier = MathUtil.materializeModifier(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, balancePolicy);
                    Updaters.set(setLocalMap, composer, balanceLocalMap);
                    // The key hash is written here through a helper instead of the separate set
                    // and updateKeyHash calls used for the outer node.
                    TextHelpers.setCompositeKeyHash(balanceKeyHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, balanceModifier);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Brushes.rowStart, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap rowLocalMap = composer.currentLocalMap();
                    ModifierChain rowModifier = MathUtil.materializeModifier(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, rowPolicy);
                    Updaters.set(setLocalMap, composer, rowLocalMap);
                    TextHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, rowModifier);
                    VisualWrapper labelStyle = ((LocalSettings) composer.consume(publisher)).typography.labelText;
                    Texts.text("Balance", new Padding(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131068);
                    // Balance is scaled to a rounded percent. Example: -0.25 gives -25, so 25 is
                    // wrapped with "L " and "%"; 0.4 gives 40 with "R "; a value such as 0.002
                    // rounds to 0 and shows "0".
                    int percent = MathUtil.roundToInt(controls.balance * 100.0f);
                    String balanceText = percent < 0 ? TextHelpers.wrapInt(-percent, "L ", "%") : percent > 0 ? TextHelpers.wrapInt(percent, "R ", "%") : "0";
                    VisualWrapper valueStyle = ((LocalSettings) composer.consume(publisher)).typography.valueText;
                    long valueColor = ((LocalSettings) composer.consume(publisher)).colors.accent;
                    Texts.text(balanceText, null, valueColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 131066);
                    // Ends the label row, so the slider below sits inside the nested column.
                    composer.end(true);
                    float balance = controls.balance;
                    boolean changedBalance = composer.changedInstance(playback) | composer.changedInstance(state);
                    Object balanceAction = composer.rememberedValue();
                    if (changedBalance || balanceAction == empty) {
                        balanceAction = new SoundAction((byte) 3, playback, state);
                        composer.updateRememberedValue(balanceAction);
                    }
                    // The slider bounds of -1 to 1 match the scale that the percent text above
                    // uses.
                    SliderView.slider(balance, (Function1) balanceAction, null, false, new FloatBounds(-1.0f, 1.0f), 0, null, null, composer, 0, 492);
                    // Ends the nested balance column.
                    composer.end(true);
                    boolean mono = controls.mono;
                    boolean changedMono = composer.changedInstance(playback) | composer.changedInstance(state);
                    Object monoAction = composer.rememberedValue();
                    if (changedMono || monoAction == empty) {
                        monoAction = new SoundAction((byte) 4, playback, state);
                        composer.updateRememberedValue(monoAction);
                    }
                    Sliders.switchRow("Mono", mono, (Function1) monoAction, "Both ears hear the same (handy with one earbud).", false, composer, 3078, 16);
                    boolean karaoke = controls.karaoke;
                    boolean changedKaraoke = composer.changedInstance(playback) | composer.changedInstance(state);
                    Object karaokeAction = composer.rememberedValue();
                    if (changedKaraoke || karaokeAction == empty) {
                        karaokeAction = new SoundAction((byte) 5, playback, state);
                        composer.updateRememberedValue(karaokeAction);
                    }
                    Sliders.switchRow("Karaoke (reduce vocals)", karaoke, (Function1) karaokeAction, "Turns down what is in the middle of a stereo song, usually the singer.", false, composer, 3078, 16);
                    // Skip silence is read from the playback state, not from the controls, and its
                    // toggle is rebuilt only when playback changes.
                    boolean skipSilence = state.skipSilence;
                    boolean changedPlayback = composer.changedInstance(playback);
                    Object skipAction = composer.rememberedValue();
                    if (changedPlayback || skipAction == empty) {
                        skipAction = new PlaybackToggle(playback, (byte) 7);
                        composer.updateRememberedValue(skipAction);
                    }
                    Sliders.switchRow("Skip silence", skipSilence, (Function1) skipAction, "Silent parts are skipped while playing (the file is not changed).", false, composer, 3078, 16);
                    // The reset button sits in a full-width row arranged toward the end.
                    RowPolicy actionRowPolicy = RowPolicies.rowPolicy(Brushes.rowEnd, Alignments.top, composer, 6);
                    int actionKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap actionLocalMap = composer.currentLocalMap();
                    ModifierChain actionModifier = MathUtil.materializeModifier(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, actionRowPolicy);
                    Updaters.set(setLocalMap, composer, actionLocalMap);
                    TextHelpers.setCompositeKeyHash(actionKeyHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, actionModifier);
                    boolean changedReset = composer.changedInstance(playback);
                    Object resetAction = composer.rememberedValue();
                    if (changedReset || resetAction == empty) {
                        resetAction = new PlaybackAction(playback, (byte) 5);
                        composer.updateRememberedValue(resetAction);
                    }
                    Buttons.textButton((Function0) resetAction, null, false, null, null, null, SoundContent.resetContent, composer, 805306368, 510);
                    // Ends the action row; a spacer at least 16 high follows before the outer
                    // column is closed.
                    composer.end(true);
                    Spacers.spacer(composer, Spacing.heightIn(emptyModifier, 16.0f, Float.NaN));
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ItemSet targets = (ItemSet) this.first;
                String name = (String) this.second;
                MutableValue merge = (MutableValue) this.third;
                ComposeScope composer = (ComposeScope) obj2;
                int flags = (Integer) obj3;
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    IconFactory icons = IconSet.defaultIcon;
                    // A save icon and an 8-wide spacer come before the label.
                    TextComposable.icon((IconImage) AppIcons.SAVE.getValue(), null, null, 0L, composer, 48, 12);
                    Spacers.spacer(composer, Spacing.width(emptyModifier, 8.0f));
                    // merge chooses the wording. With 3 targets and name X, joining reads "Join 3
                    // files as X…", while converting 1 target reads "Convert 1 file to X…"; only
                    // the convert wording switches to the singular for a count of one.
                    boolean joining = StateReads.isTrue(merge);
                    int count = targets.size();
                    String text;
                    if (joining) {
                        text = "Join " + count + " files as " + name + "\u2026";
                    } else {
                        String noun = count == 1 ? "file" : "files";
                        text = TextHelpers.appendAndBuild(new StringBuilder("Convert ").append(count).append(" ").append(noun).append(" to "),
                                name, "\u2026");
                    }
                    Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 3: {
                // Copies its three arguments into the captured boxes: the index wrapped in an
                // OnsetAnalysis, then the count, then the value.
                int index = (Integer) obj;
                int count = (Integer) obj2;
                long value = (Long) obj3;
                ((ObjectHolder) this.first).value = new OnsetAnalysis(index);
                ((IntHolder) this.second).value = count;
                ((LongHolder) this.third).value = value;
                return unit;
            }
            // Creates the next output job, records it, and returns an encoder that writes to the
            // job's temp file, registering a cleanup action for each resource it opens.
            case 4: {
                Function1 nextId = (Function1) this.first;
                Collection issued = (ArrayList) this.second;
                EditOptions config = (EditOptions) this.third;
                int sampleRateHz = (Integer) obj;
                int channels = (Integer) obj2;
                Integer id = (Integer) obj3;
                // The job is added to issued before any encoder is opened, so it stays recorded
                // even if opening fails.
                OutputItem job = (OutputItem) nextId.apply(id);
                issued.add(job);
                ArrayList list = job.cleanupActions;
                File file = job.tempFile;
                int bitrateKbps = config.bitRate;
                AudioFormat format = config.format;
                // Ordinal 1 uses an mp4a-latm encoder and 2 an opus encoder, both given the
                // bitrate in bits per second (128 kbps becomes 128000). Ordinals 0, 3 and 4 fall
                // through to the stream path below, and any other ordinal ends in
                // Fail.unreachable.
                int ordinal = format.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        AudioEncoder encoder = new AudioEncoder(file, "audio/mp4a-latm", sampleRateHz, channels, bitrateKbps * 1000, 0);
                        list.add(new EncoderHandle(encoder, (byte) 0));
                        return encoder;
                    }
                    if (ordinal == 2) {
                        AudioEncoder encoder = new AudioEncoder(file, "audio/opus", sampleRateHz, channels, bitrateKbps * 1000, 4);
                        list.add(new EncoderHandle(encoder, (byte) 1));
                        return encoder;
                    }
                    if (ordinal != 3 && ordinal != 4) {
                        Fail.unreachable();
                        return null;
                    }
                }
                // The buffered writer gets its own cleanup handle before a PCM encoder wraps it.
                BufferedFileWriter outputStream = new BufferedFileWriter(file);
                list.add(new SinkHandle(outputStream, (byte) 21));
                int formatOrdinal = format.ordinal();
                // Only ordinals 0, 3 and 4 reach here: 0 gets an Mp3Encoder, the only encoder on
                // this path that takes the kbps bitrate, 3 gets a LosslessWriter, and 4 gets a
                // WavFileWriter.
                PcmEncoder encoder = formatOrdinal != 0 ? formatOrdinal != 3 ? new WavFileWriter(outputStream, sampleRateHz, channels) : new LosslessWriter(outputStream, sampleRateHz, channels) : new Mp3Encoder(outputStream, sampleRateHz, channels, bitrateKbps);
                return new PcmOutput(encoder, outputStream);
            }
            default: {
                PlayerViewModel vm = (PlayerViewModel) this.first;
                SelectionModel model = (SelectionModel) this.second;
                MutableValue inputs = (MutableValue) this.third;
                ComposeScope composer = (ComposeScope) obj2;
                int flags = (Integer) obj3;
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableContent firstIcon = ButtonIcons.firstIcon;
                    // Both route actions compare vm and model but not inputs, so a new inputs
                    // instance alone does not rebuild them.
                    boolean changedFirst = composer.changedInstance(vm) | composer.changedInstance(model);
                    Object firstAction = composer.rememberedValue();
                    if (changedFirst || firstAction == empty) {
                        firstAction = new RouteAction(vm, model, inputs, (byte) 0);
                        composer.updateRememberedValue(firstAction);
                    }
                    ProgressIndicator.labeledButton(firstIcon, (Function0) firstAction, null, ButtonIcons.firstLabel, false, null, null, composer, 3078);
                    ComposableContent secondIcon = ButtonIcons.secondIcon;
                    boolean changedSecond = composer.changedInstance(vm) | composer.changedInstance(model);
                    // The second action reads the next remembered slot, so it keeps its own
                    // instance apart from the first one.
                    Object secondAction = composer.rememberedValue();
                    if (changedSecond || secondAction == empty) {
                        secondAction = new RouteAction(vm, model, inputs, (byte) 1);
                        composer.updateRememberedValue(secondAction);
                    }
                    ProgressIndicator.labeledButton(secondIcon, (Function0) secondAction, null, ButtonIcons.secondLabel, false, null, null, composer, 3078);
                }
                return unit;
            }
        }
    }
}
