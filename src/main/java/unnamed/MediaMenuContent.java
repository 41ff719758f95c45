package unnamed;

import java.util.ArrayList;

/**
 * Closure over eight captured values whose meaning depends on kind. The constructor argument order
 * must match the casts in the branch for that kind, or invoke throws ClassCastException.
 */
public final class MediaMenuContent implements Function3 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    public MediaMenuContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        UnitResult unit = UnitResult.INSTANCE;
        byte b = this.kind;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Kind 0 is the audio format callback. Every other kind builds the overflow menu. Both
        // paths return the unit result.
        switch (b) {
            default:
                AudioItem loadedFile = (AudioItem) first;
                NullaryFunction editAction = (NullaryFunction) second;
                PlayerViewModel playerViewModel = (PlayerViewModel) third;
                PlaybackController playbackController = (PlaybackController) fourth;
                NullaryFunction closeAction = (NullaryFunction) fifth;
                NullaryFunction settingsAction = (NullaryFunction) sixth;
                Navigation navigation = (Navigation) seventh;
                Navigation navigation2 = (Navigation) eighth;
                MenuScope menuScope = (MenuScope) p1;
                ComposeScope composeScope = (ComposeScope) p2;
                int intValue = (Integer) p3;
                menuScope.getClass();
                // It passes bit 0 of the flags and whether flags & 17 differs from 16. When
                // shouldExecute is false, the whole menu is skipped through skipToGroupEnd in the
                // else branch.
                if (composeScope.shouldExecute(1 & intValue, (intValue & 17) != 16)) {
                    Empty empty = RememberDefaults.EMPTY;
                    // With no loaded file, only Settings is shown. The else branch still opens and
                    // closes an empty group under its own key, so both paths keep the group calls
                    // balanced.
                    if (loadedFile != null) {
                        composeScope.startReplaceableGroup(-1924693193);
                        IconFactory iconFactory = MaterialIcons.FACTORY;
                        VectorIcon icon = (VectorIcon) AppIcons.EDIT_CONVERT.getValue();
                        boolean changed = composeScope.changed(editAction);
                        Object rememberedValue = composeScope.rememberedValue();
                        // Each item reads the next remembered slot in turn. The action is rebuilt
                        // only when a checked input changed or the slot is still empty. Adding,
                        // removing or reordering items changes which slot each one reads.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new OpenAction(editAction, navigation, (byte) 0);
                            composeScope.updateRememberedValue(rememberedValue);
                        }
                        MenuItems.item("Edit & convert", icon, (NullaryFunction) rememberedValue, composeScope, 6);
                        VectorIcon icon2 = (VectorIcon) AppIcons.GO_TO_TIME.getValue();
                        Object rememberedValue2 = composeScope.rememberedValue();
                        // Only the navigation objects are captured here, and they are never
                        // change-checked. This action is therefore created once and then reused.
                        if (rememberedValue2 == empty) {
                            rememberedValue2 = new NavigateAction(navigation, navigation2, (byte) 0);
                            composeScope.updateRememberedValue(rememberedValue2);
                        }
                        MenuItems.item("Go to time", icon2, (NullaryFunction) rememberedValue2, composeScope, 390);
                        VectorIcon icon3 = (VectorIcon) AppIcons.SLEEP_TIMER.getValue();
                        Object rememberedValue3 = composeScope.rememberedValue();
                        if (rememberedValue3 == empty) {
                            rememberedValue3 = new NavigateAction(navigation, navigation2, (byte) 1);
                            composeScope.updateRememberedValue(rememberedValue3);
                        }
                        MenuItems.item("Sleep timer", icon3, (NullaryFunction) rememberedValue3, composeScope, 390);
                        VectorIcon icon4 = (VectorIcon) AppIcons.ADD_TO_PLAYLIST.getValue();
                        // The non-short-circuit | always runs both changedInstance calls. The same
                        // sequence of checks then happens on every pass.
                        boolean changed2 = composeScope.changedInstance(playerViewModel) | composeScope.changedInstance(playbackController);
                        Object rememberedValue4 = composeScope.rememberedValue();
                        if (changed2 || rememberedValue4 == empty) {
                            rememberedValue4 = new FileAction(playerViewModel, navigation, playbackController, (byte) 13);
                            composeScope.updateRememberedValue(rememberedValue4);
                        }
                        MenuItems.item("Add to playlist", icon4, (NullaryFunction) rememberedValue4, composeScope, 6);
                        VectorIcon icon5 = (VectorIcon) AppIcons.FILE_DETAILS.getValue();
                        Object rememberedValue5 = composeScope.rememberedValue();
                        if (rememberedValue5 == empty) {
                            rememberedValue5 = new NavigateAction(navigation, navigation2, (byte) 2);
                            composeScope.updateRememberedValue(rememberedValue5);
                        }
                        MenuItems.item("File details", icon5, (NullaryFunction) rememberedValue5, composeScope, 390);
                        playerViewModel.getClass();
                        VectorIcon icon6 = (VectorIcon) AppIcons.SHARE.getValue();
                        boolean changed3 = composeScope.changedInstance(playerViewModel) | composeScope.changedInstance(loadedFile);
                        Object rememberedValue6 = composeScope.rememberedValue();
                        if (changed3 || rememberedValue6 == empty) {
                            rememberedValue6 = new PlaylistAction(playerViewModel, loadedFile, navigation, (byte) 2);
                            composeScope.updateRememberedValue(rememberedValue6);
                        }
                        MenuItems.item("Share", icon6, (NullaryFunction) rememberedValue6, composeScope, 0);
                        VectorIcon icon7 = (VectorIcon) AppIcons.CLOSE_FILE.getValue();
                        boolean changed4 = composeScope.changedInstance(playbackController) | composeScope.changed(closeAction);
                        Object rememberedValue7 = composeScope.rememberedValue();
                        if (changed4 || rememberedValue7 == empty) {
                            rememberedValue7 = new FileAction(playbackController, closeAction, navigation, (byte) 14);
                            composeScope.updateRememberedValue(rememberedValue7);
                        }
                        MenuItems.item("Close file", icon7, (NullaryFunction) rememberedValue7, composeScope, 6);
                        // Closes the group opened for the loaded-file items.
                        composeScope.endReplaceableGroup(false);
                    } else {
                        composeScope.startReplaceableGroup(-1923652430);
                        composeScope.endReplaceableGroup(false);
                    }
                    // Settings is added whether or not a file is loaded.
                    IconFactory iconFactory2 = MaterialIcons.FACTORY;
                    VectorIcon icon8 = (VectorIcon) AppIcons.SETTINGS.getValue();
                    boolean changed5 = composeScope.changed(settingsAction);
                    Object rememberedValue8 = composeScope.rememberedValue();
                    if (changed5 || rememberedValue8 == empty) {
                        rememberedValue8 = new OpenAction(settingsAction, navigation, (byte) 1);
                        composeScope.updateRememberedValue(rememberedValue8);
                    }
                    MenuItems.item("Settings", icon8, (NullaryFunction) rememberedValue8, composeScope, 6);
                    break;
                } else {
                    composeScope.skipToGroupEnd();
                    break;
                }
            case 0:
                LongHolder longHolder = (LongHolder) first;
                BooleanHolder booleanHolder = (BooleanHolder) second;
                IntHolder intHolder = (IntHolder) third;
                Function3 triFunction = (Function3) fourth;
                ConcatSource track = (ConcatSource) fifth;
                SampleSink sampleSource = (SampleSink) sixth;
                ObjectHolder objectHolder = (ObjectHolder) seventh;
                SampleSink config = (SampleSink) eighth;
                // In kind 0, p1 is the input sample rate and p2 the channel count. p3 is stored
                // into longHolder before anything else.
                int sampleRate = (Integer) p1;
                int channelCount = (Integer) p2;
                longHolder.value = (Long) p3;
                // The first call records the rate and fires the callback with (rate, 2, 0L), then
                // sets the flag. Later calls skip the track's duration instead.
                if (!booleanHolder.value) {
                    intHolder.value = sampleRate;
                    triFunction.invoke(Integer.valueOf(sampleRate), 2, 0L);
                    booleanHolder.value = true;
                } else if (track.duration > 0) {
                    // Drain the samples covered by the track's duration (milliseconds) in 4096-sample chunks
                    long duration = ((long) track.duration * intHolder.value) / 1000L;
                    // Holds 4096 two-channel frames. fill is never asked for more than 4096 at
                    // once.
                    float[] fArr = new float[4096 * 2];
                    // For example, 2500 ms at 44100 Hz gives 2500 * 44100 / 1000 = 110250 samples.
                    // That is 26 full chunks (106496) plus a final 3754. The long cast avoids int
                    // overflow, since 60000 ms * 48000 already exceeds the int range.
                    while (duration > 0) {
                        int min = (int) Math.min(4096L, duration);
                        sampleSource.write(fArr, min);
                        duration -= min;
                    }
                }
                ArrayList arrayList = new ArrayList();
                // Output is stereo, so a channel route is added only when the input is not 2
                // channels.
                if (channelCount != 2) {
                    arrayList.add(new ChannelRoute(channelCount, 2, false));
                }
                // The resample ratio is the current rate over the first recorded rate, e.g. 48000
                // / 44100 ≈ 1.088. It is added only when the two differ.
                if (sampleRate != intHolder.value) {
                    arrayList.add(new RateChange((double) sampleRate / intHolder.value, 2));
                }
                // A new pipeline is built on every call. With stereo input at the recorded rate,
                // its stage list is empty.
                objectHolder.value = new Pipeline(arrayList, channelCount, config);
                return unit;
        }
        return unit;
    }
}
