/*
 * Shapes one channel's spectrum per frame in shape. It computes each bin's power and marks local
 * peaks that stand well above their surroundings. Gain opens only around a peak that repeats from
 * the previous frame. Each bin is then multiplied by a gain that can rise at once but decays by
 * 0.7 per frame. peaks/previousPeaks and gains/previousGains carry state between calls, so one
 * instance must be fed consecutive frames of one stream.
 */
package unnamed;

/**
 * "Keep tones only" for one channel: a bin passes, with its neighbours, where the spectrum has a
 * clear peak (a local maximum 10 dB above the average of the bins around it) that was also there,
 * within a bin, in the frame before; a tone lasts, a noise peak does not. Everything else (noise,
 * breath, clicks) is turned down by 20 dB. Gains fall over a few frames so held notes stay whole.
 */
public final class ToneFilter extends SpectralStage {
    /**
     * With SPAN 8, the background is up to 17 bins around the peak minus the peak and its two
     * neighbours, so at most 14 bins.
     */
    private static final int SPAN = 8;
    /**
     * A power ratio of 10 is 10 dB.
     */
    private static final float PEAK_RATIO = 10f;
    /**
     * An amplitude gain of 0.1 on both re and im cuts power by a factor of 100, that is 20 dB.
     */
    private static final float FLOOR = 0.1f;

    public final float[] power;
    public final float[] gains;
    public final float[] previousGains;
    public boolean[] peaks;
    public boolean[] previousPeaks;

    public ToneFilter(int sampleRate) {
        super(sampleRate, 1);
        power = new float[binCount];
        gains = new float[binCount];
        previousGains = new float[binCount];
        peaks = new boolean[binCount];
        previousPeaks = new boolean[binCount];
    }

    @Override
    protected void shape(float[][] spectraRe, float[][] spectraIm) {
        float[] re = spectraRe[0], im = spectraIm[0];
        for (int k = 0; k < binCount; k++) {
            power[k] = re[k] * re[k] + im[k] * im[k];
        }
        // Every bin starts each frame at the floor; only a repeated peak raises a span of bins to
        // 1.
        java.util.Arrays.fill(gains, FLOOR);
        java.util.Arrays.fill(peaks, false);
        for (int k = 1; k < binCount - 1; k++) {
            // Ties count as a maximum, and bins with power at or below 1e-12 are never peaks.
            if (power[k] < power[k - 1] || power[k] < power[k + 1] || power[k] <= 1e-12f) {
                continue;
            }
            float sum = 0f;
            int count = 0;
            for (int j = Math.max(0, k - SPAN); j <= Math.min(binCount - 1, k + SPAN); j++) {
                if (Math.abs(j - k) > 1) {
                    sum += power[j];
                    count++;
                }
            }
            // Example: 14 background bins summing to 2.8 average 0.2, so the bin needs power of at
            // least 2.0 to count as a peak.
            if (count == 0 || power[k] < PEAK_RATIO * sum / count) {
                continue;
            }
            peaks[k] = true;
            // On the first frame previousPeaks is all false, so no bin opens and the whole frame
            // stays at the floor.
            if (previousPeaks[k - 1] || previousPeaks[k] || previousPeaks[k + 1]) {
                // A windowed sine spreads over about three bins.
                for (int j = Math.max(0, k - 2); j <= Math.min(binCount - 1, k + 2); j++) {
                    gains[j] = 1f;
                }
            }
        }
        // Swapping keeps just two arrays; the one now in peaks is cleared by the fill at the start
        // of the next call.
        boolean[] swap = previousPeaks;
        previousPeaks = peaks;
        peaks = swap;
        for (int k = 0; k < binCount; k++) {
            // Opens at once, closes over a few frames.
            float g = Math.max(gains[k], previousGains[k] * 0.7f);
            previousGains[k] = g;
            re[k] *= g;
            im[k] *= g;
        }
    }
}
