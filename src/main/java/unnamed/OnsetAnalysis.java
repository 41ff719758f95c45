/*
 * Buffers mono samples and turns every full window into one frame. add fills pending and calls
 * analyseFrame, which runs the FFT and appends one value to each envelope. After each frame,
 * pending slides forward by one hop. values is read once all samples are in. It depends on the
 * running frameCount and on the power totals.
 */
package unnamed;

import java.util.Arrays;

/**
 * Onset envelopes of one track for the beat-matched join, from a short-time Fourier transform of
 * its mono samples. Frame k is a Hann window at k * hopSize; its value is how much the spectrum
 * rose since frame k - 1 (frame 0 has none). The primary envelope is the spectral flux (the
 * positive log-magnitude rises over all bins), the secondary the rise of the low band's level
 * (below 150 Hz: kick drums), so a track with a clear kick locks on it.
 */
public final class OnsetAnalysis {
    public final double sampleRate;
    /** 2048 at 44.1 or 48 kHz (about 45 ms), scaled with the rate to a power of two. */
    public final int windowSize;
    public final int hopSize;
    /** Frames per second. */
    public final double frameRate;
    /** Mono samples added so far. */
    public double sampleCount;
    public int frameCount;
    /** Raw envelopes; their first frameCount values are in use. Read them through values(). */
    public double[] primaryEnvelope = new double[1024];
    public double[] secondaryEnvelope = new double[1024];

    private final FftEngine fft;
    private final float[] window;
    private final float[] re;
    private final float[] im;
    // The samples of the next frame; `filled` of them are present.
    private final float[] pending;
    private int filled;
    private final int lowBins;
    private final double[] previousLevels;
    private double previousLowLevel;
    // Power summed over all frames, to tell whether the track has a low band at all.
    private double totalPower;
    private double lowPower;

    public OnsetAnalysis(int sampleRate) {
        this.sampleRate = sampleRate;
        // At 44.1 kHz this gives exactly 2048. At 48 kHz, 2229 rounds down to 2048. At 96 kHz,
        // 4458 gives 4096. At 8 kHz, 371 would give 256, and 256 is also the lower bound.
        this.windowSize = Math.max(256, Integer.highestOneBit((int) Math.round(sampleRate * 2048.0 / 44100.0)));
        // A hop of a quarter window means consecutive frames overlap by 75%. At 44.1 kHz the hop
        // is 512 samples, about 86.1 frames per second.
        this.hopSize = this.windowSize / 4;
        this.frameRate = (double) sampleRate / this.hopSize;
        this.fft = new FftEngine(this.windowSize);
        this.window = new float[this.windowSize];
        for (int i = 0; i < this.windowSize; i++) {
            this.window[i] = (float) (0.5 - 0.5 * Math.cos(2.0 * Math.PI * i / this.windowSize));
        }
        this.re = new float[this.windowSize];
        this.im = new float[this.windowSize];
        this.pending = new float[this.windowSize];
        // Bin b is centred on b * rate / window Hz; at 44.1 kHz bins 1..6 reach 129 Hz.
        this.lowBins = Math.max(1, (int) (150.0 * this.windowSize / sampleRate));
        // Bins 0..windowSize/2 are the non-redundant half of a real input's spectrum.
        this.previousLevels = new double[this.windowSize / 2 + 1];
    }

    /** Adds the next `count` mono samples; every complete window becomes one frame. */
    public void add(float[] mono, int count) {
        int offset = 0;
        while (offset < count) {
            // Takes only as many samples as fit before the window is full, so a long call can
            // produce several frames.
            int take = Math.min(count - offset, this.windowSize - this.filled);
            System.arraycopy(mono, offset, this.pending, this.filled, take);
            this.filled += take;
            offset += take;
            if (this.filled == this.windowSize) {
                analyseFrame();
                // The next window starts one hop later.
                System.arraycopy(this.pending, this.hopSize, this.pending, 0, this.windowSize - this.hopSize);
                this.filled = this.windowSize - this.hopSize;
            }
        }
        // This count includes samples still waiting in pending that have not yet made a frame.
        this.sampleCount += count;
    }

    private void analyseFrame() {
        for (int i = 0; i < this.windowSize; i++) {
            this.re[i] = this.pending[i] * this.window[i];
            this.im[i] = 0.0f;
        }
        this.fft.transform(this.re, this.im, false);
        boolean first = this.frameCount == 0;
        double flux = 0.0;
        double framePower = 0.0;
        double frameLowPower = 0.0;
        // Bin 0 (DC) carries no onsets.
        for (int bin = 1; bin < this.previousLevels.length; bin++) {
            double power = (double) this.re[bin] * this.re[bin] + (double) this.im[bin] * this.im[bin];
            // log(1 + magnitude): loud and soft rises count alike, and near-silence (a magnitude
            // well under 1, below about -60 dB) counts for little.
            double level = Math.log1p(Math.sqrt(power));
            if (!first) {
                flux += Math.max(0.0, level - this.previousLevels[bin]);
            }
            this.previousLevels[bin] = level;
            framePower += power;
            if (bin <= this.lowBins) {
                frameLowPower += power;
            }
        }
        double lowLevel = Math.log1p(Math.sqrt(frameLowPower));
        // The low band is judged by the level of its summed power rather than per bin.
        double lowFlux = first ? 0.0 : Math.max(0.0, lowLevel - this.previousLowLevel);
        this.previousLowLevel = lowLevel;
        this.totalPower += framePower;
        this.lowPower += frameLowPower;
        // The envelopes double in size when full, so appends stay amortised constant time. This
        // also replaces the arrays, so a caller must read the fields again after adding.
        if (this.frameCount == this.primaryEnvelope.length) {
            this.primaryEnvelope = Arrays.copyOf(this.primaryEnvelope, this.frameCount * 2);
            this.secondaryEnvelope = Arrays.copyOf(this.secondaryEnvelope, this.frameCount * 2);
        }
        this.primaryEnvelope[this.frameCount] = flux;
        this.secondaryEnvelope[this.frameCount] = lowFlux;
        this.frameCount++;
    }

    /**
     * The envelope's frameCount values, ready for correlation and beat tracking: each less its
     * mean over the surrounding 2 s (so loudness changes do not count as a beat) and divided by
     * the standard deviation (so both envelopes weigh alike and a beat scores about 1 or more).
     * All zeros when the envelope is flat, and the low band's when the track has almost nothing
     * there (under 1/10000 of its power): noise would otherwise be scaled up into onsets.
     */
    public double[] values(double[] envelope) {
        int n = this.frameCount;
        double[] out = new double[n];
        // The secondary check compares by reference. It only applies when the caller passes the
        // current secondaryEnvelope array itself.
        if (n == 0 || envelope == this.secondaryEnvelope && this.lowPower < this.totalPower * 1e-4) {
            return out;
        }
        // Prefix sums: envelope[from..to−1] totals sums[to] − sums[from].
        double[] sums = new double[n + 1];
        for (int k = 0; k < n; k++) {
            sums[k + 1] = sums[k] + envelope[k];
        }
        // With about one second on each side, at 86.1 frames per second reach is 86 and the window
        // is 173 frames. Near the ends the window is cut off and the mean uses fewer frames.
        int reach = Math.max(1, (int) Math.round(this.frameRate));
        double squares = 0.0;
        for (int k = 0; k < n; k++) {
            int from = Math.max(0, k - reach);
            int to = Math.min(n, k + reach + 1);
            out[k] = envelope[k] - (sums[to] - sums[from]) / (to - from);
            squares += out[k] * out[k];
        }
        // The RMS of the mean-removed values.
        double deviation = Math.sqrt(squares / n);
        if (deviation < 1e-9) {
            Arrays.fill(out, 0.0);
            return out;
        }
        for (int k = 0; k < n; k++) {
            out[k] /= deviation;
        }
        return out;
    }
}
