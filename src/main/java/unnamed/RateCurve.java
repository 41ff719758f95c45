/*
 * Converts the stretcher's input frame count into a source time in seconds and returns the
 * segment's rate at that time; the output frame count does not enter the result.
 */
package unnamed;

/**
 * The time-stretcher's rate controller for one segment: given (outputFrames, inputFrames) it
 * answers the segment's rate at the source time the stretcher has reached. The source was opened
 * at `startSec`, so input frame n is at startSec + n / sampleRate.
 */
public final class RateCurve implements Function2 {
    public final Segment segment;
    public final double startSec;
    public final int sampleRate;

    public RateCurve(Segment segment, double startSec, int sampleRate) {
        this.segment = segment;
        this.startSec = startSec;
        this.sampleRate = sampleRate;
    }

    @Override
    public Object invoke(Object outputFrames, Object inputFrames) {
        // Example: startSec 10 at 48000 Hz with 24000 input frames reads the rate at 10.5 seconds.
        return this.segment.rate.apply(this.startSec + ((Number) inputFrames).doubleValue() / this.sampleRate);
    }
}
