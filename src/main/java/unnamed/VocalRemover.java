/*
 * Spectral stage whose shape pass runs over every bin on each call. For each bin it measures how
 * alike left and right are, scales that by a frequency curve fixed in the constructor, smooths the
 * result against the gain that bin had on the previous call, and subtracts that share of the mid
 * signal from both channels.
 */
package unnamed;

/**
 * "Remove vocals (karaoke)" for stereo: the part of each bin that both channels share (the
 * centre of the mix, where the singer usually is) is taken out of both channels, weighted by how
 * alike the channels are in that bin. Below 120 Hz (bass, kick) and above 10 kHz the centre is
 * kept. What is panned to the sides stays in stereo. The counterpart of SpectralProcessor.
 */
public final class VocalRemover extends SpectralStage {
    public final float[] curve;
    /**
     * One gain per bin, kept between calls and starting at zero, so a steady centred tone is
     * removed 0.5, then 0.75, then 0.875 of the way.
     */
    public final float[] previousGains;

    public VocalRemover(int sampleRate) {
        super(sampleRate, 2);
        curve = new float[binCount];
        for (int k = 0; k < binCount; k++) {
            double hz = (double) k * sampleRate / fftSize;
            // Full removal between 200 Hz and 8 kHz, ramps at both ends.
            double c = hz < 120 ? 0 : hz < 200 ? (hz - 120) / 80 : hz <= 8000 ? 1 : hz < 10000 ? (10000 - hz) / 2000 : 0;
            curve[k] = (float) c;
        }
        previousGains = new float[binCount];
    }

    @Override
    protected void shape(float[][] re, float[][] im) {
        float[] leftRe = re[0], leftIm = im[0], rightRe = re[1], rightIm = im[1];
        for (int k = 0; k < binCount; k++) {
            float lr = leftRe[k], li = leftIm[k], rr = rightRe[k], ri = rightIm[k];
            // 1 when the channels are identical in this bin, 0 when opposite or unrelated.
            float alike = 2f * (lr * rr + li * ri) / (lr * lr + li * li + rr * rr + ri * ri + 1e-12f);
            // Out-of-phase bins give a negative value, which is clamped to zero so they stay
            // untouched; at 160 Hz the curve gives (160 − 120) / 80 = 0.5.
            float g = Math.max(0f, alike) * curve[k];
            g = 0.5f * g + 0.5f * previousGains[k];
            previousGains[k] = g;
            float centreRe = 0.5f * (lr + rr) * g;
            float centreIm = 0.5f * (li + ri) * g;
            leftRe[k] = lr - centreRe;
            leftIm[k] = li - centreIm;
            rightRe[k] = rr - centreRe;
            rightIm[k] = ri - centreIm;
        }
    }
}
