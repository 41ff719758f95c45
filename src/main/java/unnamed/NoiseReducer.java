/*
 * Runs once per spectral frame that SpectralStage hands it, on one channel. Per bin, shape keeps
 * two smoothed powers and a noise estimate, then computes a subtraction gain. It smooths that gain
 * across neighbouring bins and over time before scaling the bin. All arrays are indexed by bin and
 * persist between frames, so the stage depends on seeing frames in order.
 */
package unnamed;

/**
 * "Reduce background noise" for one channel. The noise spectrum is followed per bin as the
 * minimum of the slowly smoothed power (doubled, since a minimum lies below the average), allowed
 * to rise 5 dB per second so a changing background is followed. Each bin is turned down by how
 * much of it is noise (spectral subtraction), but never below a floor, so voices stay natural.
 * "Stronger" subtracts more and goes lower.
 */
public final class NoiseReducer extends SpectralStage {
    // The first frames still hold the zeros before the start; they would fake a silent background.
    private static final int WARM_UP_FRAMES = 3;
    private static final float MINIMUM_BIAS = 2f;

    public final float overSubtraction;
    public final float floor;
    public final float rise;
    public final float[] slow;
    public final float[] fast;
    public final float[] noise;
    public final float[] gains;
    public final float[] previousGains;
    public int frames;

    public NoiseReducer(int sampleRate, boolean stronger) {
        super(sampleRate, 1);
        this.overSubtraction = stronger ? 2.5f : 1.5f;
        this.floor = stronger ? 0.05f : 0.15f;
        // As an example, 100 frames per second gives rise = 10^0.005 ≈ 1.0116 per frame. Over one
        // second that is 10^0.5 in power, which is 5 dB.
        double framesPerSecond = (double) sampleRate / hopSize;
        this.rise = (float) Math.pow(10.0, 0.5 / framesPerSecond);
        slow = new float[binCount];
        fast = new float[binCount];
        noise = new float[binCount];
        gains = new float[binCount];
        previousGains = new float[binCount];
        java.util.Arrays.fill(previousGains, 1f);
    }

    @Override
    protected void shape(float[][] spectraRe, float[][] spectraIm) {
        float[] re = spectraRe[0], im = spectraIm[0];
        // frames counts from 0, so the calls at 0, 1, 2 and 3 all reset the estimates to the
        // current power. That is four frames.
        boolean first = frames <= WARM_UP_FRAMES;
        for (int k = 0; k < binCount; k++) {
            float power = re[k] * re[k] + im[k] * im[k];
            slow[k] = first ? power : 0.85f * slow[k] + 0.15f * power;
            fast[k] = first ? power : 0.5f * fast[k] + 0.5f * power;
            noise[k] = first ? slow[k] : Math.min(slow[k], noise[k] * rise);
            // For example, with noise 0.1 and fast power 1.0, the normal setting subtracts 1.5 · 2
            // · 0.1 = 0.3, giving 0.7. The 1e-12 keeps a silent bin from dividing by zero.
            float g = 1f - overSubtraction * MINIMUM_BIAS * noise[k] / (fast[k] + 1e-12f);
            gains[k] = Math.max(floor, g);
        }
        frames++;
        for (int k = 0; k < binCount; k++) {
            // Neighbouring bins and the previous frame are averaged in, which keeps isolated
            // bins from flickering ("musical noise").
            float left = gains[Math.max(0, k - 1)];
            // The edge bins reuse their own gain for the missing neighbour.
            float right = gains[Math.min(binCount - 1, k + 1)];
            float g = 0.25f * left + 0.5f * gains[k] + 0.25f * right;
            // previousGains starts at 1, so the first frames lean toward leaving the signal
            // untouched.
            g = 0.6f * g + 0.4f * previousGains[k];
            previousGains[k] = g;
            re[k] *= g;
            im[k] *= g;
        }
    }
}
