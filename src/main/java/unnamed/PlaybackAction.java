/*
 * Maps a kind code to one player command, run when invoked, and always returns Unit. The
 * controller does the work; the view model is used only for the file picker (kind 2) and the start
 * page's opener (kind 3). Kind 4 cycles through SPEEDS by picking the first entry above the
 * current speed.
 */
package unnamed;

/**
 * Player actions that need only the controller (and, for the pickers, the view model); an R8
 * lambda group, kind picks the body:
 * 0 "Clear playlist (keep this file)", 1 "Play all" (the playlist from its first item), 2 "Add
 * files" (the picker's files join the playlist), 3 open other files in their place (StartPage's
 * "Open audio files"), 4 the next playback speed of SPEEDS, 5 the sound panel's reset, 6 the next item,
 * 7 "Use A–B loop" (the loop on, its ends kept), 8 "Clear loop".
 */
public final class PlaybackAction implements Function0 {
    /** The speeds the speed button steps through, then back to the first. */
    public static final float[] SPEEDS = {0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f};

    public final PlayerViewModel viewModel;
    public final PlaybackController controller;
    public final byte kind;

    /**
     * Leaves viewModel null, so kinds 2 and 3 need the other constructor.
     */
    public PlaybackAction(PlaybackController controller, byte kind) {
        this.viewModel = null;
        this.controller = controller;
        this.kind = kind;
    }

    public PlaybackAction(PlayerViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.controller = viewModel.appState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                controller.clearPlaylist();
                break;
            case 1:
                controller.playIndex(0);
                break;
            case 2:
                // PlaybackToggle kind 9 is the callback that receives the picked files.
                viewModel.pickFiles(new PlaybackToggle(controller, (byte) 9));
                break;
            case 3:
                new StartPage(viewModel, null, null, (byte) 0).invoke();
                break;
            case 4: {
                // The first speed above the current one; after the fastest comes the slowest.
                float speed = ((PlaybackState) controller.state.getValue()).speed;
                // Falls back to the slowest when nothing is faster. Example: 1.0 gives 1.25, 2.0
                // gives 0.5, an unlisted 1.1 gives 1.25.
                float next = SPEEDS[0];
                for (float option : SPEEDS) {
                    // The 0.001 margin skips an option equal to the speed up to float rounding, so
                    // 1.2500001 still moves on to 1.5.
                    if (option > speed + 0.001f) {
                        next = option;
                        break;
                    }
                }
                controller.setSpeed(next);
                break;
            }
            case 5:
                controller.resetSound();
                break;
            case 6:
                controller.playNext();
                break;
            case 7:
                controller.setLoopEnabled(true);
                break;
            // Kind 8 lands here, as does any unlisted kind.
            default:
                controller.clearLoop();
                break;
        }
        return Unit.INSTANCE;
    }
}
