/*
 * Running state of a waveform scan: the constructor fixes the bucket size from the expected frame
 * count, other code fills peaks, peakCount and the open bucket, and snapshot turns whatever is
 * there into a Trace at any moment.
 */
package unnamed;

import java.util.Arrays;

/**
 * Collects a waveform while an item is decoded: ComposeLambda (variant 6) keeps the loudest frame
 * of each bucket of framesPerBucket frames in peaks; snapshot hands out what is there so far.
 */
public final class WaveformExtractor {
    /** About this many peaks for a file whose length is known. */
    static final int TARGET_PEAKS = 1000;
    /** Bucket length for a file whose length is not known, in ms. */
    static final int UNKNOWN_LENGTH_BUCKET_MS = 50;

    public final int channelCount;
    public final int sampleRate;
    public final long framesPerBucket;
    public final int expectedPeaks;
    public float[] peaks = new float[256];
    public int peakCount;
    public float currentPeak;
    public long framesInBucket;
    public long totalFrames;

    public WaveformExtractor(int sampleRate, int channelCount, long expectedFrames) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        // Known length means ceil(frames / 1000): 3 s at 8000 Hz is 24000 frames, 24 per bucket,
        // 1000 peaks, while 24001 frames give 25 per bucket and 961 peaks; unknown length means
        // 400 frames at 8000 Hz.
        this.framesPerBucket = expectedFrames > 0L ? Math.max(1L, (expectedFrames + TARGET_PEAKS - 1) / TARGET_PEAKS)
                : Math.max(1L, (long) sampleRate * UNKNOWN_LENGTH_BUCKET_MS / 1000L);
        this.expectedPeaks = expectedFrames > 0L ? (int) ((expectedFrames + framesPerBucket - 1) / framesPerBucket) : 0;
    }

    /** The peaks so far; complete also closes the last, partly filled bucket. */
    public Trace snapshot(boolean complete) {
        // Arrays.copyOf pads with zeros when the wanted length exceeds peaks, so the extra slot
        // exists before currentPeak goes in.
        float[] copy = Arrays.copyOf(peaks, peakCount + (complete && framesInBucket > 0L ? 1 : 0));
        if (copy.length > peakCount) {
            copy[peakCount] = currentPeak;
        }
        double bucketMs = framesPerBucket * 1000.0 / Math.max(1, sampleRate);
        return new Trace(copy, bucketMs, complete ? copy.length : expectedPeaks, complete);
    }
}
