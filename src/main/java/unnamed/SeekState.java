/*
 * Exposes the controller's position as a long; reading it inside composition subscribes the
 * caller, so each position write recomposes it.
 */
package unnamed;

/**
 * The playhead as the player page shows it: the controller's position (kept by its progress
 * ticker while playing, and by every seek), read at composition. The controller's state writes
 * recompose the page, so the seek bar and the times move with it.
 */
public final class SeekState {
    public final PlaybackController controller;

    public SeekState(PlaybackController controller) {
        this.controller = controller;
    }

    /** The playhead in ms of the file. */
    public long current() {
        return ((Number) controller.position.getValue()).longValue();
    }
}
