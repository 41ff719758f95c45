/*
 * A snapshot of waveform progress whose constructor keeps the peaks array as passed. A peak's
 * start is its index times bucketMs: index 10 at 20 ms per bucket starts at 200 ms.
 */
package unnamed;

/**
 * A waveform of the loaded item (PlaybackController.playerState): the loudest sample of every
 * bucket of frames, 0..1, in order. While the item is still being read, peaks covers the part read
 * so far and complete is false.
 */
public final class Trace {
    public final float[] peaks;
    /** How long one peak's bucket lasts, in ms. */
    public final double bucketMs;
    /** How many peaks the whole item will have, 0 when its length is unknown. */
    public final int expectedPeaks;
    public final boolean complete;

    public Trace(float[] peaks, double bucketMs, int expectedPeaks, boolean complete) {
        this.peaks = peaks;
        this.bucketMs = bucketMs;
        this.expectedPeaks = expectedPeaks;
        this.complete = complete;
    }
}
