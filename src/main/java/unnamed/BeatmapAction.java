/*
 * Resets the running export's progress to zero once the format is known, keeping the name, index
 * and count as they are; the three arguments themselves are not read.
 */
package unnamed;

/**
 * The converter's format callback (kind 21): invoke(sampleRate, channels, totalFrames) comes once
 * the source could be read and the output format is fixed. The running state then starts this
 * file's progress from 0, so a bar left by an earlier pass or file does not linger.
 */
public final class BeatmapAction implements Function3 {
    public final ExportController controller;
    public final byte kind;

    public BeatmapAction(ExportController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sampleRate, Object channels, Object totalFrames) {
        StateCell state = controller.state;
        Object value = state.getValue();
        if (value instanceof LoadingState) {
            LoadingState running = (LoadingState) value;
            // compareAndSet replaces only the exact state just read, so a newer state that came in
            // between is kept. A state that is not a LoadingState is left untouched.
            state.compareAndSet(value, new LoadingState(running.name, running.index, running.count, 0.0f));
        }
        return Unit.INSTANCE;
    }
}
