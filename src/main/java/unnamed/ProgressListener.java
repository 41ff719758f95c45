/*
 * Feeds progress reports for the reversed copy into the PlaybackController, whose update call
 * applies a copy function to the current PlaybackState and stores the result.
 */
package unnamed;

/**
 * A progress callback (a Float 0..1) as a lambda group. kind 0: the progress of making the
 * reversed copy, shown as PlaybackState.reverseProgress while backwards is still wanted.
 */
public final class ProgressListener implements Function1 {
    public final PlaybackController controller;
    public final byte kind;

    public ProgressListener(PlaybackController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // The value must be a Float, so a report of any other type throws ClassCastException
        // before the state is touched.
        Float progress = (Float) value;
        switch (kind) {
            // Every kind value reaches this default branch, so kind never changes the outcome
            // here.
            default:
                // Once preparing ended (turned off, failed or done), a late report is dropped.
                controller.update(s -> s.reverseProgress == null || !s.isPlayingBackwards ? s
                        : PlaybackState.copy(s, null, 0, false, false, 0L, 0f, false, 0, false, null, null, progress,
                                false, null, false, false, null, false, false, null, PlaybackController.KEEP_ALL & ~(1 << 11)));
                return Unit.INSTANCE;
        }
    }
}
