/*
 * Runs one start-page action on viewModel.appState, read afresh on each call. Kind 5 reads
 * playWhenReady from the controller's state and sets its negation. Kind 6 calls playNext, and
 * every other kind is treated as "Play all". The two-argument constructor leaves onOpen and
 * recents null, so it fits only kinds 5 and 6.
 */
package unnamed;

import java.util.List;

/**
 * Start-page actions on the view model's player (kind picks one): 5 play/pause and 6 next file
 * (the "Now playing" card), 8 "Play all": the recent files become the playlist, then onOpen shows
 * the player.
 */
public final class ViewModelAction implements NullaryFunction {
    public final PlayerViewModel viewModel;
    public final Function0 onOpen;
    public final StateValue recents;
    public final byte kind;

    public ViewModelAction(PlayerViewModel viewModel, byte kind) {
        this(viewModel, null, null, kind);
    }

    public ViewModelAction(PlayerViewModel viewModel, Function0 onOpen, StateValue recents, byte kind) {
        this.viewModel = viewModel;
        this.onOpen = onOpen;
        this.recents = recents;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PlaybackController controller = viewModel.appState;
        switch (kind) {
            case 5:
                controller.setPlayWhenReady(!((PlaybackState) controller.state.getValue()).playWhenReady);
                break;
            case 6:
                controller.playNext();
                break;
            default: {
                List items = (List) recents.getValue();
                // With no recent files nothing happens: the playlist is left as it is and the
                // player is not opened.
                if (!items.isEmpty()) {
                    PlaybackController.replaceTracks(controller, items);
                    // Runs only after replaceTracks, so the player opens on the new playlist.
                    onOpen.invoke();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
