/*
 * Reads duration and position from the controller on every call and returns their ratio as a boxed
 * Float.
 */
package unnamed;

/** The "Now playing" card's progress (kind 15): where the playhead is in the loaded file, 0 to 1. */
public final class SinkAction implements Function0 {
    public final PlaybackController controller;
    public final byte kind;

    public SinkAction(PlaybackController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        long duration = ((PlaybackState) controller.state.getValue()).durationMs;
        // No duration yet gives 0 instead of an infinite or negative share.
        if (duration <= 0L) {
            return 0f;
        }
        // Example: 30000 of 120000 ms gives 0.25, and a position past the end is capped at 1.
        return Math.min(1f, ((Number) controller.position.getValue()).longValue() / (float) duration);
    }
}
