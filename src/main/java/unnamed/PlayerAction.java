/*
 * Runs one player command, chosen by kind, against a controller, using a state snapshot captured
 * at construction. The commands are toggling play-when-ready, cycling repeat mode, toggling
 * shuffle with a fresh random order, or a final fallback case. State changes go through
 * compare-and-set loops on the controller's shared atomic state, and each is followed by
 * notifyChanged.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class PlayerAction implements Function0 {
    public final byte kind;
    public final PlaybackController player;
    public final PlaybackState state;

    public PlayerAction(byte kind, PlaybackController playbackController, PlaybackState playbackState) {
        this.kind = kind;
        this.player = playbackController;
        this.state = playbackState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PlaybackController playbackController = this.player;
        PlaybackState playbackState = this.state;
        switch (this.kind) {
            case 0:
                playbackController.setPlayWhenReady(!playbackState.playWhenReady);
                return unit;
            case 1: {
                int ordinal = playbackState.repeatMode.ordinal();
                // Cycles by ordinal. 0 goes to One. 1 goes to All when the snapshot has more than
                // one item, and to Off otherwise. 2 goes to Off, and any other ordinal fails.
                RepeatMode newMode = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : RepeatMode.Off : playbackState.items.size() > 1 ? RepeatMode.All : RepeatMode.Off : RepeatMode.One;
                if (newMode == null) {
                    Errors.fail();
                    return null;
                }
                AtomicRef atomicRef = playbackController.state;
                // Retries until compareAndSet swaps in a copy made from the value just read, so
                // changes made concurrently are not lost.
                while (true) {
                    Object value = atomicRef.getValue();
                    if (atomicRef.compareAndSet(value, PlaybackState.copy((PlaybackState) value, null, 0, false, false, 0L, 0.0f, false, 0, false, null, null, null, false, newMode, false, false, null, false, false, null, 1040383))) {
                        playbackController.notifyChanged();
                        return unit;
                    }
                }
            }
            case 2:
                // The new flag is the negation of the captured snapshot, but the items to shuffle
                // are read from the controller's current state.
                boolean shuffleEnabled = !playbackState.shuffleModeEnabled;
                AtomicRef atomicRef = playbackController.state;
                // Indices of the current playlist, shuffled into a new play order.
                List indices = CollectionHelpers.indices((Collection) ((PlaybackState) atomicRef.getValue()).items);
                List newScheme = IterableHelpers.toMutableList(indices);
                Collections.shuffle(newScheme);
                // The shuffled order is stored before the state swap, so it is already in place
                // when listeners are notified.
                playbackController.officialShuffleScheme = newScheme;
                while (true) {
                    Object value = atomicRef.getValue();
                    if (atomicRef.compareAndSet(value, PlaybackState.copy((PlaybackState) value, null, 0, false, false, 0L, 0.0f, false, 0, false, null, null, null, false, null, shuffleEnabled, false, null, false, false, null, 1032191))) {
                        playbackController.notifyChanged();
                        return unit;
                    }
                }
            default:
                playbackController.setShuffleModeEnabled(!playbackState.isPlayingBackwards);
                return unit;
        }
    }
}
