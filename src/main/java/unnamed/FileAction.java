/*
 * Carries out two player menu commands, chosen by kind, after first closing the menu through menu.
 * Kind 13 asks viewModel for files; when the pick is not empty it appends them via the controller
 * and posts a confirmation through the notifier. Any other kind closes the file on the controller
 * and then runs onClosed.
 */
package unnamed;

import java.util.List;

/**
 * Player menu items that act on the files (kind picks one). 13 "Add to playlist": the picker
 * opens, and the files chosen join the end of the playlist. 14 "Close file": playback stops, the
 * playlist empties, then onClosed leaves the player. Both close the menu first.
 */
public final class FileAction implements NullaryFunction {
    public final PlayerViewModel viewModel;
    public final PlaybackController controller;
    public final Function0 onClosed;
    public final Navigation menu;
    public final byte kind;

    /**
     * Used for adding to the playlist: onClosed stays null, so this instance relies on kind being
     * 13.
     */
    public FileAction(PlayerViewModel viewModel, Navigation menu, PlaybackController controller, byte kind) {
        this.viewModel = viewModel;
        this.menu = menu;
        this.controller = controller;
        this.onClosed = null;
        this.kind = kind;
    }

    /**
     * Used for closing: viewModel stays null here, so this instance relies on kind not being 13.
     */
    public FileAction(PlaybackController controller, Function0 onClosed, Navigation menu, byte kind) {
        this.viewModel = null;
        this.controller = controller;
        this.onClosed = onClosed;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menu.setValue(Boolean.FALSE);
        if (kind == 13) {
            viewModel.pickFiles(picked -> {
                List items = (List) picked;
                // An empty pick adds nothing and posts no message.
                if (!items.isEmpty()) {
                    controller.addTracks(items);
                    viewModel.notifier.trySend("Added to the playlist.");
                }
                return Unit.INSTANCE;
            });
        } else {
            controller.closeFile();
            onClosed.invoke();
        }
        return Unit.INSTANCE;
    }
}
