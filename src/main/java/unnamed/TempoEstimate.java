/*
 * Holds one tempo result as four public final fields set once by the constructor; the beats array
 * is stored as passed, not copied.
 */
package unnamed;

/** One track's tempo: BPM, beat times in seconds, whether they can be trusted, and its length in seconds. */
public final class TempoEstimate {
    public final double bpm;
    public final double[] beats;
    public final boolean reliable;
    public final double duration;

    public TempoEstimate(double bpm, double[] beats, boolean reliable, double duration) {
        this.bpm = bpm;
        this.beats = beats;
        this.reliable = reliable;
        this.duration = duration;
    }
}
