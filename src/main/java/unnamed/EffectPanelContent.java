/*
 * Draws one section of the edit-options panel as a two-argument function: invoke takes a composer
 * and an Integer of change bits, switches on kind, and emits the labels, dropdowns, toggles,
 * sliders and descriptions for that section's EditOptions fields. Each control reads its current
 * value straight from settings, and each change handler is a SettingCallback or
 * LoudnessSettingCallback built from settings and onChange. Those handlers, and the label
 * functions next to them, are stored in composer slots: label functions are built once, and
 * handlers are built again whenever onChange or settings is reported changed. Kind 1 and any kind
 * outside 0 to 7 hand all drawing to Sections.show or ExtraSections.show.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Draws one section of the edit-options panel; {@code kind} selects which one.
 */
public final class EffectPanelContent implements Function2 {
    /**
     * Chooses the branch of invoke. 0 is fade in and out, 2 speed and pitch, 3 silence, noise and
     * loudness toggles, 4 disguise and sound character, 5 reverse, echo, reverb, noise, tones and
     * vocals, 6 bass, treble, volume and channels, and 7 the preset picker. 1 and every other
     * value, negative bytes included, delegate to another class.
     */
    public final byte kind;
    /**
     * Read on every pass for each control's current value and captured by every change handler
     * built here. A new instance, as reported by changedInstance, causes all cached handlers in
     * the section to be rebuilt on that pass.
     */
    public final EditOptions settings;
    /**
     * Captured by every SettingCallback and LoudnessSettingCallback this class builds. When
     * composer.changed reports it as different, each cached handler is replaced, so none keeps
     * calling an earlier onChange.
     */
    public final Function1 onChange;

    /**
     * The two-argument form fixes kind at 7, so instances made this way always draw the preset
     * picker.
     */
    public EffectPanelContent(Function1 onChange, EditOptions settings) {
        kind = 7;
        this.onChange = onChange;
        this.settings = settings;
    }

    /**
     * Takes kind as given with no range check; a value outside 0 to 7 goes to the default branch
     * of invoke.
     */
    public EffectPanelContent(byte kind, EditOptions settings, Function1 onChange) {
        this.kind = kind;
        this.settings = settings;
        this.onChange = onChange;
    }

    /**
     * Makes the same three field assignments as the kind-first constructor, with the arguments in
     * a different order.
     */
    public EffectPanelContent(EditOptions settings, Function1 onChange, int flags, byte kind) {
        this.kind = kind;
        this.settings = settings;
        this.onChange = onChange;
    }

    /**
     * Draws the section chosen by kind. first must be the ComposeScope and second an Integer of
     * change bits: a non-Integer second throws ClassCastException at the cast, and a null one
     * throws NullPointerException when unboxed. Every branch that finishes normally returns
     * UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int changed = (Integer) second;
        // Stays null unless the preset branch finds a match. The tones default branch returns it
        // as it stands at that point.
        Object result = null;
        // Each nextSlot result is compared with this marker by identity. A match means nothing is
        // stored yet, so a new object is built and handed to updateValue.
        EmptyMarker empty = ComposerSlots.EMPTY;

        switch (this.kind) {
            case 0: {
                ComposeScope composer = (ComposeScope) first;

                // Only the two low bits of changed are used. For example, changed = 2 gives
                // shouldExecute(0, false), changed = 3 gives (1, true) and changed = 0 gives (0,
                // true).
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // When shouldExecute returns false, the section emits nothing and reads no
                    // slots on this pass.
                    composer.skipToGroupEnd();
                } else {
                    // Kept in a local because it is consumed twice, once for each title label.
                    ThemeLocal tokensLocal = AppThemeKt.LOCAL_TOKENS;
                    // The title style comes from the AppThemeTokens value the composer returns for
                    // LOCAL_TOKENS. The cast throws if another type is supplied there.
                    Labels.label("Fade in", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppThemeTokens) composer.consume(tokensLocal)).typography.titleStyle, composer, 6, 0, 131070);

                    // Fade in and fade out offer the same option list. Only the selected value and
                    // the handler differ.
                    List options = EditOptions.fadeMsOptions;
                    Integer fadeInMs = this.settings.fadeInMs;

                    // Callbacks are remembered in the composer slots and rebuilt when settings or onChange change.
                    Object cachedFadeInLabel = composer.nextSlot();
                    // The label function is built from a byte alone and captures neither settings
                    // nor onChange, so it is created only while the slot is empty and then reused.
                    if (cachedFadeInLabel == empty) {
                        cachedFadeInLabel = new LineAndLabelFunction((byte) 26);
                        composer.updateValue(cachedFadeInLabel);
                    }
                    Function1 fadeInLabel = (Function1) cachedFadeInLabel;
                    // The non-short-circuit | calls both changed and changedInstance on every
                    // pass, even when the first one already reports a change.
                    boolean fadeInInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedFadeInChange = composer.nextSlot();
                    // A rebuilt handler captures the settings and onChange of this pass, and
                    // updateValue replaces the stored one.
                    if (fadeInInvalid || cachedFadeInChange == empty) {
                        cachedFadeInChange = new SettingCallback((byte) 0, this.settings, this.onChange);
                        composer.updateValue(cachedFadeInChange);
                    }
                    // The dropdown receives the shared options, the boxed current value, the
                    // cached label function and the cached change handler.
                    Controls.dropdown(options, fadeInMs, fadeInLabel, (Function1) cachedFadeInChange, null, composer, 384, 16);

                    Labels.label("Fade out", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppThemeTokens) composer.consume(tokensLocal)).typography.titleStyle, composer, 6, 0, 131070);

                    Integer fadeOutMs = this.settings.fadeOutMs;
                    // Slots are read in a fixed order on every pass: fade-in label, fade-in
                    // handler, fade-out label, fade-out handler. Adding or moving a nextSlot call
                    // between them shifts which stored object each call gets back.
                    Object cachedFadeOutLabel = composer.nextSlot();
                    if (cachedFadeOutLabel == empty) {
                        // Byte 27 here against 26 for fade in gives the two dropdowns separate
                        // label function instances in separate slots.
                        cachedFadeOutLabel = new LineAndLabelFunction((byte) 27);
                        composer.updateValue(cachedFadeOutLabel);
                    }
                    Function1 fadeOutLabel = (Function1) cachedFadeOutLabel;
                    boolean fadeOutInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedFadeOutChange = composer.nextSlot();
                    if (fadeOutInvalid || cachedFadeOutChange == empty) {
                        // Byte 1 here against 0 for fade in gives fade out its own handler, built
                        // from the same settings and onChange.
                        cachedFadeOutChange = new SettingCallback((byte) 1, this.settings, this.onChange);
                        composer.updateValue(cachedFadeOutChange);
                    }
                    Controls.dropdown(options, fadeOutMs, fadeOutLabel, (Function1) cachedFadeOutChange, null, composer, 384, 16);
                }

                return UnitValue.INSTANCE;
            }
            case 1: {
                ComposeScope composer = (ComposeScope) first;
                // Skips the shouldExecute check and does not forward the incoming change bits. The
                // value from ChangedFlags.update(49) is passed instead.
                Sections.show(this.settings, this.onChange, composer, ChangedFlags.update(49));
                return UnitValue.INSTANCE;
            }
            case 2: {
                ComposeScope composer = (ComposeScope) first;
                // Same skip test as kind 0, on the two low bits of changed.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The tokens are consumed inline here, since this section has only one title
                    // label.
                    Labels.label("Speed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppThemeTokens) composer.consume(AppThemeKt.LOCAL_TOKENS)).typography.titleStyle, composer, 6, 0, 131070);

                    List speedOptions = EditOptions.speedOptions;
                    // Speed is a boxed Float, unlike the Integer values used by the other
                    // dropdowns.
                    Float speedValue = this.settings.speed;

                    Object cachedSpeedLabel = composer.nextSlot();
                    if (cachedSpeedLabel == empty) {
                        // Built once from a byte and never rebuilt, like the other label
                        // functions.
                        cachedSpeedLabel = new SwitchFunction((byte) 26);
                        composer.updateValue(cachedSpeedLabel);
                    }
                    Function1 speedLabel = (Function1) cachedSpeedLabel;

                    // Each handler has its own invalidation check and slot, even though every
                    // check in the section reads the same two inputs.
                    boolean speedInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedSpeedChange = composer.nextSlot();
                    if (speedInvalid || cachedSpeedChange == empty) {
                        cachedSpeedChange = new SettingCallback((byte) 8, this.settings, this.onChange);
                        composer.updateValue(cachedSpeedChange);
                    }

                    Controls.dropdown(speedOptions, speedValue, speedLabel, (Function1) cachedSpeedChange, null, composer, 384, 16);

                    // The keep-pitch toggle shows settings.keepPitch. Its handler is built with
                    // byte 9 from the same settings and onChange as the speed handler.
                    boolean keepPitch = this.settings.keepPitch;
                    boolean keepPitchInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedKeepPitchChange = composer.nextSlot();
                    if (keepPitchInvalid || cachedKeepPitchChange == empty) {
                        cachedKeepPitchChange = new SettingCallback((byte) 9, this.settings, this.onChange);
                        composer.updateValue(cachedKeepPitchChange);
                    }
                    // The last string is the toggle's hint text.
                    Controls.toggle("Keep pitch", keepPitch, (Function1) cachedKeepPitchChange, "On: the voice sounds normal at any speed. Off: faster sounds higher, like a tape.", false, composer, 3078, 16);

                    int semitones = this.settings.semitones;
                    // A new StepRange with the arguments -12, 12 and 1 is built on every pass, not
                    // cached, because it never depends on settings.
                    StepRange pitchRange = new StepRange(-12, 12, 1);
                    boolean pitchInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedPitchChange = composer.nextSlot();
                    if (pitchInvalid || cachedPitchChange == empty) {
                        cachedPitchChange = new SettingCallback((byte) 10, this.settings, this.onChange);
                        composer.updateValue(cachedPitchChange);
                    }
                    Function1 pitchCallback = (Function1) cachedPitchChange;
                    // For sliders the handler slot is read before the label slot, the reverse of
                    // the dropdowns. Whatever the order, it has to be the same on every pass.
                    Object cachedPitchLabel = composer.nextSlot();
                    if (cachedPitchLabel == empty) {
                        cachedPitchLabel = new SwitchFunction((byte) 27);
                        composer.updateValue(cachedPitchLabel);
                    }

                    // The slider gets the semitone value, the range, the handler and the label
                    // function.
                    Controls.slider("Pitch", semitones, pitchRange, pitchCallback, (Function1) cachedPitchLabel, composer, 24582);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                ComposeScope composer = (ComposeScope) first;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 3 has no title label; it starts directly with the remove-silence
                    // toggle.
                    boolean removeSilence = this.settings.removeSilence;
                    boolean removeSilenceInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedRemoveSilenceChange = composer.nextSlot();
                    if (removeSilenceInvalid || cachedRemoveSilenceChange == empty) {
                        cachedRemoveSilenceChange = new SettingCallback((byte) 26, this.settings, this.onChange);
                        composer.updateValue(cachedRemoveSilenceChange);
                    }
                    // No hint is passed, so null and a different trailing argument pair go to
                    // toggle than for toggles with hint text.
                    Controls.toggle("Remove silent pauses", removeSilence, (Function1) cachedRemoveSilenceChange, null, false, composer, 6, 24);

                    // The max-pause controls appear only while removeSilence is true. The check
                    // reads settings again instead of the local, which holds the same value.
                    if (this.settings.removeSilence) {
                        // Each branch opens a replaceable group with its own key and closes it.
                        // The max-pause slots are read only inside the shown branch, so turning
                        // the toggle off does not shift the slots read after this if.
                        composer.startReplaceableGroup(-1174820928);
                        Controls.description("Pauses longer than this are shortened:", null, composer, 6, 2);

                        List maxPauseOptions = EditOptions.maxPauseOptions;
                        Integer maxPauseValue = this.settings.maxPauseMs;
                        Object cachedMaxPauseLabel = composer.nextSlot();
                        if (cachedMaxPauseLabel == empty) {
                            // Byte 11 gives the max-pause dropdown its own label function, built
                            // once.
                            cachedMaxPauseLabel = new ValueFormatter((byte) 11);
                            composer.updateValue(cachedMaxPauseLabel);
                        }
                        Function1 maxPauseLabel = (Function1) cachedMaxPauseLabel;
                        boolean maxPauseInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                        Object cachedMaxPauseChange = composer.nextSlot();
                        if (maxPauseInvalid || cachedMaxPauseChange == empty) {
                            // Handler byte 27 serves the max-pause value; it is rebuilt under the
                            // same rule as the others.
                            cachedMaxPauseChange = new SettingCallback((byte) 27, this.settings, this.onChange);
                            composer.updateValue(cachedMaxPauseChange);
                        }
                        Controls.dropdown(maxPauseOptions, maxPauseValue, maxPauseLabel, (Function1) cachedMaxPauseChange, null, composer, 384, 16);
                        composer.endGroup(false);
                    } else {
                        // Even when nothing is shown, a group with a distinct key is opened and
                        // closed so that both branches make matching group calls.
                        composer.startReplaceableGroup(-1174651792);
                        composer.endGroup(false);
                    }

                    // The trim toggle is always shown, whatever removeSilence is set to.
                    boolean trimSilence = this.settings.trimSilence;
                    boolean trimInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedTrimChange = composer.nextSlot();
                    if (trimInvalid || cachedTrimChange == empty) {
                        cachedTrimChange = new SettingCallback((byte) 28, this.settings, this.onChange);
                        composer.updateValue(cachedTrimChange);
                    }
                    // The hint text describes the result of trimming the start and end.
                    Controls.toggle("Trim silence at start and end", trimSilence, (Function1) cachedTrimChange, "The new file starts and ends right at the sound.", false, composer, 3078, 16);

                    // The spacer separates the silence controls from the noise controls.
                    BaseState.spacer(null, 0.0F, 0L, composer, 0, 7);

                    boolean reduceNoise = this.settings.reduceNoise;
                    boolean reduceNoiseInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedReduceNoiseChange = composer.nextSlot();
                    if (reduceNoiseInvalid || cachedReduceNoiseChange == empty) {
                        cachedReduceNoiseChange = new SettingCallback((byte) 29, this.settings, this.onChange);
                        composer.updateValue(cachedReduceNoiseChange);
                    }
                    Controls.toggle("Reduce background noise", reduceNoise, (Function1) cachedReduceNoiseChange, "Fans, traffic, hum and hiss are turned down; voices stay natural.", false, composer, 3078, 16);

                    // The Stronger toggle exists only while reduceNoise is true, inside its own
                    // keyed group.
                    if (this.settings.reduceNoise) {
                        composer.startReplaceableGroup(-1174330477);
                        boolean strongNoiseReduction = this.settings.strongNoiseReduction;
                        boolean strongInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                        Object cachedStrongChange = composer.nextSlot();
                        if (strongInvalid || cachedStrongChange == empty) {
                            // Here the handler is a LoudnessSettingCallback instead of a
                            // SettingCallback. The caching and rebuild rule is unchanged.
                            cachedStrongChange = new LoudnessSettingCallback((byte) 0, this.settings, this.onChange);
                            composer.updateValue(cachedStrongChange);
                        }
                        Controls.toggle("Stronger", strongNoiseReduction, (Function1) cachedStrongChange, null, false, composer, 6, 24);
                        composer.endGroup(false);
                    } else {
                        // An empty group balances the branch above when noise reduction is off.
                        composer.startReplaceableGroup(-1174210352);
                        composer.endGroup(false);
                    }

                    BaseState.spacer(null, 0.0F, 0L, composer, 0, 7);

                    // The loudness toggles follow with no condition; both use
                    // LoudnessSettingCallback handlers, with bytes 1 and 2.
                    boolean evenVolume = this.settings.evenVolume;
                    boolean evenVolumeInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedEvenVolumeChange = composer.nextSlot();
                    if (evenVolumeInvalid || cachedEvenVolumeChange == empty) {
                        cachedEvenVolumeChange = new LoudnessSettingCallback((byte) 1, this.settings, this.onChange);
                        composer.updateValue(cachedEvenVolumeChange);
                    }
                    Controls.toggle("Even out the volume", evenVolume, (Function1) cachedEvenVolumeChange, "Quiet and loud parts become about equally loud.", false, composer, 3078, 16);

                    boolean normalize = this.settings.normalize;
                    boolean normalizeInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedNormalizeChange = composer.nextSlot();
                    if (normalizeInvalid || cachedNormalizeChange == empty) {
                        cachedNormalizeChange = new LoudnessSettingCallback((byte) 2, this.settings, this.onChange);
                        composer.updateValue(cachedNormalizeChange);
                    }
                    Controls.toggle("Normalize", normalize, (Function1) cachedNormalizeChange, "Makes the loudest moment just below the maximum (\u22121 dB).", false, composer, 3078, 16);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                ComposeScope composer = (ComposeScope) first;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ThemeLocal tokensLocal = AppThemeKt.LOCAL_TOKENS;
                    // The tokens local is reused below for the second title, Sound character.
                    Labels.label("Disguise voice (scrambler)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppThemeTokens) composer.consume(tokensLocal)).typography.titleStyle, composer, 6, 0, 131070);

                    // A new list is built from DisguiseType.entries on each pass and is not cached
                    // in a slot.
                    List scrambleOptions = ListConversions.toList(DisguiseType.entries);
                    // The current disguise is passed as the selected entry; the options are the
                    // enum constants themselves.
                    DisguiseType scramble = this.settings.disguise;
                    Object cachedScrambleLabel = composer.nextSlot();
                    if (cachedScrambleLabel == empty) {
                        cachedScrambleLabel = new SwitchFunction((byte) 28);
                        composer.updateValue(cachedScrambleLabel);
                    }
                    Function1 scrambleLabel = (Function1) cachedScrambleLabel;
                    boolean scrambleInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedScrambleChange = composer.nextSlot();
                    if (scrambleInvalid || cachedScrambleChange == empty) {
                        // Handler byte 11 captures settings and onChange for the disguise choice.
                        cachedScrambleChange = new SettingCallback((byte) 11, this.settings, this.onChange);
                        composer.updateValue(cachedScrambleChange);
                    }
                    Controls.dropdown(scrambleOptions, scramble, scrambleLabel, (Function1) cachedScrambleChange, null, composer, 384, 16);
                    // This description is always shown, whatever disguise is selected.
                    Controls.description("Pitch, speed, loudness and tone drift randomly through the file and never return to the original: speech stays understandable, the speaker is hard to recognize. Different every time you save. A disguise for the ear, not a guarantee against forensic analysis.", null, composer, 6, 2);

                    BaseState.spacer(null, 0.0F, 0L, composer, 0, 7);

                    Labels.label("Sound character", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppThemeTokens) composer.consume(tokensLocal)).typography.titleStyle, composer, 6, 0, 131070);

                    // The character options come from CharacterType.entries, again rebuilt on each
                    // pass.
                    List characterOptions = ListConversions.toList(CharacterType.entries);
                    CharacterType soundCharacter = this.settings.character;
                    Object cachedCharacterLabel = composer.nextSlot();
                    if (cachedCharacterLabel == empty) {
                        cachedCharacterLabel = new SwitchFunction((byte) 29);
                        composer.updateValue(cachedCharacterLabel);
                    }
                    Function1 characterLabel = (Function1) cachedCharacterLabel;
                    boolean characterInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedCharacterChange = composer.nextSlot();
                    if (characterInvalid || cachedCharacterChange == empty) {
                        cachedCharacterChange = new SettingCallback((byte) 12, this.settings, this.onChange);
                        composer.updateValue(cachedCharacterChange);
                    }
                    Controls.dropdown(characterOptions, soundCharacter, characterLabel, (Function1) cachedCharacterChange, null, composer, 384, 16);

                    // Only Rotate8D adds a description. Each branch starts a group with its own
                    // key, and the single endGroup after the if closes whichever one was opened.
                    if (this.settings.character == CharacterType.Rotate8D) {
                        composer.startReplaceableGroup(-1023008341);
                        Controls.description("The sound circles around your head; best with headphones. The result is stereo.", null, composer, 6, 2);
                    } else {
                        composer.startReplaceableGroup(-1648462511);
                    }
                    composer.endGroup(false);
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                ComposeScope composer = (ComposeScope) first;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 5 starts with the reverse toggle, which has no hint text and no title
                    // label.
                    boolean reverse = this.settings.reverse;
                    boolean reverseInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedReverseChange = composer.nextSlot();
                    if (reverseInvalid || cachedReverseChange == empty) {
                        cachedReverseChange = new SettingCallback((byte) 13, this.settings, this.onChange);
                        composer.updateValue(cachedReverseChange);
                    }
                    Controls.toggle("Reverse (play backwards)", reverse, (Function1) cachedReverseChange, null, false, composer, 6, 24);

                    BaseState.spacer(null, 0.0F, 0L, composer, 0, 7);

                    // Titles in this section get their style from ThemeAccess.typography(composer)
                    // instead of consuming LOCAL_TOKENS directly.
                    Labels.label("Echo", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).titleStyle, composer, 6, 0, 131070);
                    // Echo, reverb, noise colour and tones each list every constant of their enum,
                    // built fresh on each pass.
                    List echoOptions = ListConversions.toList(EchoType.entries);
                    EchoType echo = this.settings.echo;
                    Object cachedEchoLabel = composer.nextSlot();
                    if (cachedEchoLabel == empty) {
                        // ValueFormatter bytes 2 through 6 give the echo, reverb, noise,
                        // noise-level and tone dropdowns separate label functions.
                        cachedEchoLabel = new ValueFormatter((byte) 2);
                        composer.updateValue(cachedEchoLabel);
                    }
                    Function1 echoLabel = (Function1) cachedEchoLabel;
                    boolean echoInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedEchoChange = composer.nextSlot();
                    if (echoInvalid || cachedEchoChange == empty) {
                        // Handler bytes 18, 19 and 20 serve echo, reverb and noise colour, and
                        // each is rebuilt under the same invalidation rule.
                        cachedEchoChange = new SettingCallback((byte) 18, this.settings, this.onChange);
                        composer.updateValue(cachedEchoChange);
                    }
                    Controls.dropdown(echoOptions, echo, echoLabel, (Function1) cachedEchoChange, null, composer, 384, 16);

                    Labels.label("Reverb", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).titleStyle, composer, 6, 0, 131070);
                    List reverbOptions = ListConversions.toList(ReverbLevel.entries);
                    ReverbLevel reverb = this.settings.reverb;
                    Object cachedReverbLabel = composer.nextSlot();
                    if (cachedReverbLabel == empty) {
                        cachedReverbLabel = new ValueFormatter((byte) 3);
                        composer.updateValue(cachedReverbLabel);
                    }
                    Function1 reverbLabel = (Function1) cachedReverbLabel;
                    boolean reverbInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedReverbChange = composer.nextSlot();
                    if (reverbInvalid || cachedReverbChange == empty) {
                        cachedReverbChange = new SettingCallback((byte) 19, this.settings, this.onChange);
                        composer.updateValue(cachedReverbChange);
                    }
                    Controls.dropdown(reverbOptions, reverb, reverbLabel, (Function1) cachedReverbChange, null, composer, 384, 16);

                    BaseState.spacer(null, 0.0F, 0L, composer, 0, 7);

                    Labels.label("Add noise", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).titleStyle, composer, 6, 0, 131070);
                    List noiseOptions = ListConversions.toList(NoiseType.entries);
                    NoiseType noiseColor = this.settings.noise;
                    Object cachedNoiseLabel = composer.nextSlot();
                    if (cachedNoiseLabel == empty) {
                        cachedNoiseLabel = new ValueFormatter((byte) 4);
                        composer.updateValue(cachedNoiseLabel);
                    }
                    Function1 noiseLabel = (Function1) cachedNoiseLabel;
                    boolean noiseInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedNoiseChange = composer.nextSlot();
                    if (noiseInvalid || cachedNoiseChange == empty) {
                        cachedNoiseChange = new SettingCallback((byte) 20, this.settings, this.onChange);
                        composer.updateValue(cachedNoiseChange);
                    }
                    Controls.dropdown(noiseOptions, noiseColor, noiseLabel, (Function1) cachedNoiseChange, null, composer, 384, 16);

                    // The noise level dropdown and its description appear for every NoiseType
                    // except Off.
                    if (this.settings.noise != NoiseType.Off) {
                        composer.startReplaceableGroup(-2122291644);
                        // Noise level is chosen from the fixed noiseDbOptions list; the selected
                        // value is the boxed noiseDb.
                        List noiseLevelOptions = EditOptions.noiseDbOptions;
                        Integer noiseLevel = this.settings.noiseDb;
                        Object cachedNoiseLevelLabel = composer.nextSlot();
                        if (cachedNoiseLevelLabel == empty) {
                            cachedNoiseLevelLabel = new ValueFormatter((byte) 5);
                            composer.updateValue(cachedNoiseLevelLabel);
                        }
                        Function1 noiseLevelLabel = (Function1) cachedNoiseLevelLabel;
                        boolean noiseLevelInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                        Object cachedNoiseLevelChange = composer.nextSlot();
                        if (noiseLevelInvalid || cachedNoiseLevelChange == empty) {
                            cachedNoiseLevelChange = new SettingCallback((byte) 21, this.settings, this.onChange);
                            composer.updateValue(cachedNoiseLevelChange);
                        }
                        Controls.dropdown(noiseLevelOptions, noiseLevel, noiseLevelLabel, (Function1) cachedNoiseLevelChange, null, composer, 384, 16);
                        Controls.description("Steady noise over the whole file: white (hiss), pink (rain, softer) or brown (deep rumble).", null, composer, 6, 2);
                        composer.endGroup(false);
                    } else {
                        // An empty group stands in when noise is Off, matching the group calls of
                        // the branch above.
                        composer.startReplaceableGroup(-2122124430);
                        composer.endGroup(false);
                    }

                    BaseState.spacer(null, 0.0F, 0L, composer, 0, 7);

                    Labels.label("Pure tones", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).titleStyle, composer, 6, 0, 131070);
                    List toneOptions = ListConversions.toList(ToneType.entries);
                    ToneType tones = this.settings.tones;
                    Object cachedToneLabel = composer.nextSlot();
                    if (cachedToneLabel == empty) {
                        cachedToneLabel = new ValueFormatter((byte) 6);
                        composer.updateValue(cachedToneLabel);
                    }
                    Function1 toneLabel = (Function1) cachedToneLabel;
                    boolean toneInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedToneChange = composer.nextSlot();
                    if (toneInvalid || cachedToneChange == empty) {
                        cachedToneChange = new SettingCallback((byte) 14, this.settings, this.onChange);
                        composer.updateValue(cachedToneChange);
                    }
                    Controls.dropdown(toneOptions, tones, toneLabel, (Function1) cachedToneChange, null, composer, 384, 16);

                    // Branches on the ordinal, so reordering the ToneType constants changes which
                    // controls each value shows. Ordinal 0 shows nothing, 1 a description, and 2 a
                    // description, a voice-count dropdown and a snap toggle.
                    switch (this.settings.tones.ordinal()) {
                        case 0:
                            composer.startReplaceableGroup(-1315364268);
                            composer.endGroup(false);
                            break;
                        case 1:
                            composer.startReplaceableGroup(-1315362995);
                            Controls.description("Lets clear tones through (notes, whistles, hum) and turns down noise, breath and clicks.", null, composer, 6, 2);
                            composer.endGroup(false);
                            break;
                        case 2: {
                            composer.startReplaceableGroup(-2121472841);
                            Controls.description("Replaces the sound by clean sine waves of the same pitch and loudness.", null, composer, 6, 2);
                            Labels.label("Tones at the same time", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).subtitleStyle, composer, 6, 0, 131070);
                            // The voice count for tones is chosen from channelOptions.
                            List voiceOptions = EditOptions.channelOptions;
                            Integer toneVoices = this.settings.toneVoices;
                            // These slots are read only while ordinal 2 is selected, inside that
                            // case's own group.
                            Object cachedVoiceLabel = composer.nextSlot();
                            if (cachedVoiceLabel == empty) {
                                cachedVoiceLabel = new ValueFormatter((byte) 0);
                                composer.updateValue(cachedVoiceLabel);
                            }
                            Function1 voiceLabel = (Function1) cachedVoiceLabel;
                            boolean voiceInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                            Object cachedVoiceChange = composer.nextSlot();
                            if (voiceInvalid || cachedVoiceChange == empty) {
                                cachedVoiceChange = new SettingCallback((byte) 15, this.settings, this.onChange);
                                composer.updateValue(cachedVoiceChange);
                            }
                            Controls.dropdown(voiceOptions, toneVoices, voiceLabel, (Function1) cachedVoiceChange, null, composer, 384, 16);

                            boolean snapToNotes = this.settings.snapToNotes;
                            boolean snapInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                            Object cachedSnapChange = composer.nextSlot();
                            if (snapInvalid || cachedSnapChange == empty) {
                                cachedSnapChange = new SettingCallback((byte) 16, this.settings, this.onChange);
                                composer.updateValue(cachedSnapChange);
                            }
                            // The hint text for the snap toggle is only shown with ordinal 2.
                            Controls.toggle("Snap to musical notes", snapToNotes, (Function1) cachedSnapChange, "Off-key or wavering tones become the nearest clean note (A = 440 Hz).", false, composer, 3078, 16);
                            composer.endGroup(false);
                            break;
                        }
                        // Any other ordinal closes its group, calls BranchErrors.unexpectedBranch
                        // and returns result, which is still null here. The rest of the section,
                        // including the vocals controls, is not drawn on that path.
                        default:
                            composer.startReplaceableGroup(-1315365175);
                            composer.endGroup(false);
                            BranchErrors.unexpectedBranch();
                            return result;
                    }

                    // Reached after any of the three handled ordinals; each one has already closed
                    // its group.
                    BaseState.spacer(null, 0.0F, 0L, composer, 0, 7);

                    Labels.label("Vocals & music", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).titleStyle, composer, 6, 0, 131070);

                    // 0 = keep both, 1 = remove vocals, 2 = remove music
                    int vocalsMode;
                    // removeVocals is tested first, so it wins when both flags are set. For
                    // example, true/true gives 1, false/true gives 2 and false/false gives 0.
                    if (this.settings.removeVocals) {
                        vocalsMode = 1;
                    } else if (this.settings.removeMusic) {
                        vocalsMode = 2;
                    } else {
                        vocalsMode = 0;
                    }
                    // The fixed options 0, 1 and 2 match the modes worked out above, so vocalsMode
                    // is always one of them.
                    List vocalsOptions = CollectionsKt.listOf(new Integer[]{0, 1, 2});
                    Integer vocalsSelection = vocalsMode;
                    Object cachedVocalsLabel = composer.nextSlot();
                    if (cachedVocalsLabel == empty) {
                        cachedVocalsLabel = new ValueFormatter((byte) 1);
                        composer.updateValue(cachedVocalsLabel);
                    }
                    Function1 vocalsLabel = (Function1) cachedVocalsLabel;
                    boolean vocalsInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedVocalsChange = composer.nextSlot();
                    if (vocalsInvalid || cachedVocalsChange == empty) {
                        // Handler byte 17 captures settings and onChange like the others; it
                        // receives one of the three mode values.
                        cachedVocalsChange = new SettingCallback((byte) 17, this.settings, this.onChange);
                        composer.updateValue(cachedVocalsChange);
                    }
                    Controls.dropdown(vocalsOptions, vocalsSelection, vocalsLabel, (Function1) cachedVocalsChange, null, composer, 390, 16);

                    // A description follows only for modes 1 and 2, with its text chosen by the
                    // mode. Mode 0 opens a group with a different key and adds nothing.
                    if (vocalsMode != 0) {
                        composer.startReplaceableGroup(-1315328256);
                        Controls.description(vocalsMode == 1 ? "Stereo files only. Works best on studio recordings."
                                : "Keeps what is in the middle of a stereo mix (usually the singer) and turns down instruments panned to the sides, bass and cymbals. Stereo files only; works best on studio recordings.",
                                null, composer, 0, 2);
                    } else {
                        composer.startReplaceableGroup(-2120393390);
                    }
                    // This single endGroup closes whichever group the if opened.
                    composer.endGroup(false);
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                ComposeScope composer = (ComposeScope) first;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Bass, treble and volume use the same slider pattern: a new StepRange with
                    // -12, 12 and 1, then a handler slot, then a label slot.
                    int bass = this.settings.bassDb;
                    StepRange bassRange = new StepRange(-12, 12, 1);
                    boolean bassInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedBassChange = composer.nextSlot();
                    if (bassInvalid || cachedBassChange == empty) {
                        // Handler bytes 22, 23 and 24 serve bass, treble and volume.
                        cachedBassChange = new SettingCallback((byte) 22, this.settings, this.onChange);
                        composer.updateValue(cachedBassChange);
                    }
                    Function1 bassCallback = (Function1) cachedBassChange;
                    // Label slot after handler slot, as in the pitch slider; that order must be
                    // the same on every pass.
                    Object cachedBassLabel = composer.nextSlot();
                    if (cachedBassLabel == empty) {
                        // ValueFormatter bytes 7, 8 and 9 give the three sliders separate label
                        // functions, each built once.
                        cachedBassLabel = new ValueFormatter((byte) 7);
                        composer.updateValue(cachedBassLabel);
                    }
                    Controls.slider("Bass", bass, bassRange, bassCallback, (Function1) cachedBassLabel, composer, 24582);

                    int treble = this.settings.trebleDb;
                    StepRange trebleRange = new StepRange(-12, 12, 1);
                    boolean trebleInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedTrebleChange = composer.nextSlot();
                    if (trebleInvalid || cachedTrebleChange == empty) {
                        cachedTrebleChange = new SettingCallback((byte) 23, this.settings, this.onChange);
                        composer.updateValue(cachedTrebleChange);
                    }
                    Function1 trebleCallback = (Function1) cachedTrebleChange;
                    Object cachedTrebleLabel = composer.nextSlot();
                    if (cachedTrebleLabel == empty) {
                        cachedTrebleLabel = new ValueFormatter((byte) 8);
                        composer.updateValue(cachedTrebleLabel);
                    }
                    Controls.slider("Treble", treble, trebleRange, trebleCallback, (Function1) cachedTrebleLabel, composer, 24582);

                    int volume = this.settings.volumeDb;
                    StepRange volumeRange = new StepRange(-12, 12, 1);
                    boolean volumeInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedVolumeChange = composer.nextSlot();
                    if (volumeInvalid || cachedVolumeChange == empty) {
                        cachedVolumeChange = new SettingCallback((byte) 24, this.settings, this.onChange);
                        composer.updateValue(cachedVolumeChange);
                    }
                    Function1 volumeCallback = (Function1) cachedVolumeChange;
                    Object cachedVolumeLabel = composer.nextSlot();
                    if (cachedVolumeLabel == empty) {
                        cachedVolumeLabel = new ValueFormatter((byte) 9);
                        composer.updateValue(cachedVolumeLabel);
                    }
                    Controls.slider("Volume", volume, volumeRange, volumeCallback, (Function1) cachedVolumeLabel, composer, 24582);

                    // Only the channels control has a title label in this section, with tokens
                    // consumed inline.
                    Labels.label("Channels", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppThemeTokens) composer.consume(AppThemeKt.LOCAL_TOKENS)).typography.titleStyle, composer, 6, 0, 131070);
                    // A new list is built from ChannelMode.entries on each pass; the selected
                    // entry is settings.channels.
                    List channelOptions = ListConversions.toList(ChannelMode.entries);
                    ChannelMode channels = this.settings.channels;
                    Object cachedChannelLabel = composer.nextSlot();
                    if (cachedChannelLabel == empty) {
                        cachedChannelLabel = new ValueFormatter((byte) 10);
                        composer.updateValue(cachedChannelLabel);
                    }
                    Function1 channelLabel = (Function1) cachedChannelLabel;
                    boolean channelInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedChannelChange = composer.nextSlot();
                    if (channelInvalid || cachedChannelChange == empty) {
                        // Handler byte 25 serves the channel mode.
                        cachedChannelChange = new SettingCallback((byte) 25, this.settings, this.onChange);
                        composer.updateValue(cachedChannelChange);
                    }
                    Controls.dropdown(channelOptions, channels, channelLabel, (Function1) cachedChannelChange, null, composer, 384, 16);
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                ComposeScope composer = (ComposeScope) first;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The selected preset is the first one whose result matches the current settings.
                    for (Object candidate : TextValue.ALL) {
                        // Both sides are compared with equals, so EditOptions equality decides the
                        // match. The right side is a copy of settings from EditOptions.copyWith
                        // with the fixed arguments shown, and it is built again for every
                        // candidate.
                        if (((TextValue) candidate).transform.mergeWith(this.settings)
                                .equals(EditOptions.copyWith(this.settings, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false,
                                false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0,
                                0, null, null, 0, 0, null, 0, 0, -8, 7))) {
                            result = candidate;
                            break;
                        }
                    }
                    // If no preset matches, result is still null, and the dropdown gets a null
                    // selection alongside the full list.
                    TextValue selectedPreset = (TextValue) result;
                    // The preset list is rebuilt from TextValue.ALL on each pass and is not
                    // cached.
                    List presetOptions = ListConversions.toList(TextValue.ALL);
                    Object cachedPresetLabel = composer.nextSlot();
                    if (cachedPresetLabel == empty) {
                        // Byte 15 gives the preset dropdown its own label function, built once.
                        cachedPresetLabel = new ValueFormatter((byte) 15);
                        composer.updateValue(cachedPresetLabel);
                    }
                    Function1 presetLabel = (Function1) cachedPresetLabel;
                    boolean presetInvalid = composer.changed(this.onChange) | composer.changedInstance(this.settings);
                    Object cachedPresetChange = composer.nextSlot();
                    // The preset handler is rebuilt, like the others, when onChange or the
                    // settings instance changes.
                    if (presetInvalid || cachedPresetChange == empty) {
                        cachedPresetChange = new LoudnessSettingCallback((byte) 6, this.settings, this.onChange);
                        composer.updateValue(cachedPresetChange);
                    }
                    // Every TextValue is offered. Picking one is handled by a LoudnessSettingCallback
                    // that captures the current settings and onChange.
                    Controls.dropdown(presetOptions, selectedPreset, presetLabel, (Function1) cachedPresetChange, null, composer, 384, 16);
                }
                // Returned whether or not a preset matched.
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeScope composer = (ComposeScope) first;
                // Every kind not handled above, negative values included, delegates here, again
                // with ChangedFlags.update(49) passed in place of the incoming bits.
                ExtraSections.show(this.settings, this.onChange, composer, ChangedFlags.update(49));
                return UnitValue.INSTANCE;
            }
        }
    }
}
