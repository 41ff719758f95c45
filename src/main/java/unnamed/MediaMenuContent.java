/*
 * Implements a three-argument callback whose meaning and captured objects depend on `kind`. Kind 0
 * takes a sample rate, a channel count and a long. On the first call it records the rate and
 * notifies a callback; on later calls it feeds zero samples covering a track's duration to a sink.
 * It then builds a `Pipeline` of channel and rate stages. Every other kind emits a menu. When a
 * file is loaded, that menu holds edit, go to time, sleep timer, playlist, details, share and
 * close items, followed in all cases by a Settings item. Each item's action is remembered and
 * rebuilt only when its checked inputs change.
 */
package unnamed;

import java.util.ArrayList;

public final class MediaMenuContent implements Function3 {
    /**
     * 0 selects the audio branch and any other value the menu branch; the eight object fields are
     * cast to different types in each branch.
     */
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
        byte variant = this.kind;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            default:
                AudioItem loadedFile = (AudioItem) first;
                NullaryFunction editAction = (NullaryFunction) second;
                PlayerViewModel playerViewModel = (PlayerViewModel) third;
                PlaybackController playbackController = (PlaybackController) fourth;
                NullaryFunction closeAction = (NullaryFunction) fifth;
                NullaryFunction settingsAction = (NullaryFunction) sixth;
                Navigation menuExpanded = (Navigation) seventh;
                Navigation openDialog = (Navigation) eighth;
                MenuScope menuScope = (MenuScope) p1;
                ComposeScope composeScope = (ComposeScope) p2;
                int changeFlags = (Integer) p3;
                // `getClass()` makes a null `menuScope` throw `NullPointerException`; the scope is
                // not otherwise used here.
                menuScope.getClass();
                // `shouldExecute` receives the low bit of `changeFlags`, and whether bits 0 and 4
                // together differ from 16. For example, 16 gives (0, false) and 17 gives (1,
                // true). When it declines, the whole menu is skipped.
                if (composeScope.shouldExecute(1 & changeFlags, (changeFlags & 17) != 16)) {
                    // Compared by identity with `rememberedValue()` to detect a slot where no
                    // action has been stored yet.
                    Empty empty = RememberDefaults.EMPTY;
                    if (loadedFile != null) {
                        // Each branch opens and closes its own group with its own key, so start
                        // and end calls stay balanced whichever branch runs.
                        composeScope.startReplaceableGroup(-1924693193);
                        IconFactory iconFactory = MaterialIcons.FACTORY;
                        VectorIcon icon = (VectorIcon) AppIcons.EDIT_CONVERT.getValue();
                        boolean changed = composeScope.changed(editAction);
                        // `rememberedValue()` takes no key, so each item's action is matched to
                        // its slot only by call order. Reordering, adding or removing an item
                        // changes which stored action each later read returns.
                        Object rememberedValue = composeScope.rememberedValue();
                        // Rebuilt when `editAction` changed or when nothing is stored yet;
                        // otherwise the stored `OpenAction` is reused.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new OpenAction(editAction, menuExpanded, (byte) 0);
                            composeScope.updateRememberedValue(rememberedValue);
                        }
                        MenuItems.item("Edit & convert", icon, (NullaryFunction) rememberedValue, composeScope, 6);
                        VectorIcon goToTimeIcon = (VectorIcon) AppIcons.GO_TO_TIME.getValue();
                        Object goToTimeAction = composeScope.rememberedValue();
                        // Only the menuExpanded and openDialog objects are captured here, and they are
                        // never change-checked. This action is therefore created once and then reused.
                        if (goToTimeAction == empty) {
                            goToTimeAction = new NavigateAction(menuExpanded, openDialog, (byte) 0);
                            composeScope.updateRememberedValue(goToTimeAction);
                        }
                        MenuItems.item("Go to time", goToTimeIcon, (NullaryFunction) goToTimeAction, composeScope, 390);
                        VectorIcon sleepTimerIcon = (VectorIcon) AppIcons.SLEEP_TIMER.getValue();
                        Object sleepTimerAction = composeScope.rememberedValue();
                        if (sleepTimerAction == empty) {
                            sleepTimerAction = new NavigateAction(menuExpanded, openDialog, (byte) 1);
                            composeScope.updateRememberedValue(sleepTimerAction);
                        }
                        MenuItems.item("Sleep timer", sleepTimerIcon, (NullaryFunction) sleepTimerAction, composeScope, 390);
                        VectorIcon playlistIcon = (VectorIcon) AppIcons.ADD_TO_PLAYLIST.getValue();
                        // The non-short-circuit `|` makes both `changedInstance` checks run even
                        // when the first one already reports a change.
                        boolean playlistChanged = composeScope.changedInstance(playerViewModel) | composeScope.changedInstance(playbackController);
                        Object playlistAction = composeScope.rememberedValue();
                        // A change in either the view model or the playback controller rebuilds
                        // the playlist action with the current objects.
                        if (playlistChanged || playlistAction == empty) {
                            playlistAction = new FileAction(playerViewModel, menuExpanded, playbackController, (byte) 13);
                            composeScope.updateRememberedValue(playlistAction);
                        }
                        MenuItems.item("Add to playlist", playlistIcon, (NullaryFunction) playlistAction, composeScope, 6);
                        VectorIcon detailsIcon = (VectorIcon) AppIcons.FILE_DETAILS.getValue();
                        Object detailsAction = composeScope.rememberedValue();
                        if (detailsAction == empty) {
                            detailsAction = new NavigateAction(menuExpanded, openDialog, (byte) 2);
                            composeScope.updateRememberedValue(detailsAction);
                        }
                        MenuItems.item("File details", detailsIcon, (NullaryFunction) detailsAction, composeScope, 390);
                        // A null `playerViewModel` throws `NullPointerException` here, before the
                        // share action can capture it.
                        playerViewModel.getClass();
                        VectorIcon shareIcon = (VectorIcon) AppIcons.SHARE.getValue();
                        // Share depends on the view model and the loaded file, so a different file
                        // rebuilds the action.
                        boolean shareChanged = composeScope.changedInstance(playerViewModel) | composeScope.changedInstance(loadedFile);
                        Object shareAction = composeScope.rememberedValue();
                        if (shareChanged || shareAction == empty) {
                            shareAction = new PlaylistAction(playerViewModel, loadedFile, menuExpanded, (byte) 2);
                            composeScope.updateRememberedValue(shareAction);
                        }
                        MenuItems.item("Share", shareIcon, (NullaryFunction) shareAction, composeScope, 0);
                        VectorIcon closeIcon = (VectorIcon) AppIcons.CLOSE_FILE.getValue();
                        // Close is rebuilt when the controller instance or the `closeAction`
                        // callback changes.
                        boolean closeChanged = composeScope.changedInstance(playbackController) | composeScope.changed(closeAction);
                        Object closeFileAction = composeScope.rememberedValue();
                        if (closeChanged || closeFileAction == empty) {
                            closeFileAction = new FileAction(playbackController, closeAction, menuExpanded, (byte) 14);
                            composeScope.updateRememberedValue(closeFileAction);
                        }
                        MenuItems.item("Close file", closeIcon, (NullaryFunction) closeFileAction, composeScope, 6);
                        composeScope.endReplaceableGroup(false);
                    } else {
                        // With no loaded file, an empty group is still opened and closed before
                        // the Settings item.
                        composeScope.startReplaceableGroup(-1923652430);
                        composeScope.endReplaceableGroup(false);
                    }
                    IconFactory settingsIconFactory = MaterialIcons.FACTORY;
                    VectorIcon settingsIcon = (VectorIcon) AppIcons.SETTINGS.getValue();
                    // Settings is emitted whether or not a file is loaded; its action is rebuilt
                    // only when `settingsAction` changed or the slot is empty.
                    boolean settingsChanged = composeScope.changed(settingsAction);
                    Object openSettingsAction = composeScope.rememberedValue();
                    if (settingsChanged || openSettingsAction == empty) {
                        openSettingsAction = new OpenAction(settingsAction, menuExpanded, (byte) 1);
                        composeScope.updateRememberedValue(openSettingsAction);
                    }
                    MenuItems.item("Settings", settingsIcon, (NullaryFunction) openSettingsAction, composeScope, 6);
                    break;
                } else {
                    // When skipped, no item is emitted and no remembered value is read or written
                    // in this call.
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
                // `p1` is the sample rate and `p2` the channel count, while `p3` is stored in
                // `longHolder` on every call before any other step.
                int sampleRate = (Integer) p1;
                int channelCount = (Integer) p2;
                longHolder.value = (Long) p3;
                // `booleanHolder` marks whether the first call has happened. That call stores its
                // rate in `intHolder` and calls `triFunction` with (rate, 2, 0L); later calls keep
                // that first rate.
                if (!booleanHolder.value) {
                    intHolder.value = sampleRate;
                    triFunction.invoke(Integer.valueOf(sampleRate), 2, 0L);
                    booleanHolder.value = true;
                } else if (track.duration > 0) {
                    // Drain the samples covered by the track's duration (milliseconds) in 4096-sample chunks
                    long duration = ((long) track.duration * intHolder.value) / 1000L;
                    // Sized 4096 * 2 floats and never filled, so every write passes Java's default
                    // zeros.
                    float[] buffer = new float[4096 * 2];
                    while (duration > 0) {
                        // The last chunk takes the remainder: 66150 samples become 16 chunks of
                        // 4096 and a final chunk of 614.
                        int chunk = (int) Math.min(4096L, duration);
                        sampleSource.write(buffer, chunk);
                        duration -= chunk;
                    }
                }
                // Stages are added channel routing first, then rate change. With 2 channels and an
                // unchanged rate the list stays empty.
                ArrayList stages = new ArrayList();
                if (channelCount != 2) {
                    stages.add(new ChannelRoute(channelCount, 2, false));
                }
                // On the first call `intHolder` was just set to `sampleRate`, so no rate stage is
                // ever added then.
                if (sampleRate != intHolder.value) {
                    // The ratio is the incoming rate over the stored first rate; for example,
                    // 48000 after a first 44100 gives about 1.088.
                    stages.add(new RateChange((double) sampleRate / intHolder.value, 2));
                }
                // A new pipeline replaces whatever `objectHolder` held, on every call including
                // the first.
                objectHolder.value = new Pipeline(stages, channelCount, config);
                return unit;
        }
        return unit;
    }
}
