/*
 * Mixes generated noise into interleaved multichannel audio and passes the result on to the next
 * processor. The constructor turns a dBFS level into a gain that is divided by the colour's
 * computed RMS, so every colour comes out at the requested level. process then walks frames and
 * channels, and next draws a new sample for each one. Each channel keeps its own filter memory in
 * state, so the channels never share noise.
 */
package unnamed;

/**
 * Adds steady noise to every channel (independent per channel) at an RMS level in dBFS.
 * Colour 1 white (flat), 2 pink (-3 dB per octave, the common three-pole approximation),
 * 3 brown (-6 dB per octave, leaky integrated white). Each colour is scaled to the same RMS.
 */
public final class NoiseAdder extends AudioProcessor {
    public final int channels;
    public final int color;
    public final float level;
    public final RandomSource random;
    /**
     * One row per channel with three slots. Pink uses all three, brown only slot 0, and white
     * none.
     */
    public final double[][] state;

    private static final double[] PINK_POLES = {0.99765, 0.96300, 0.57000};
    private static final double[] PINK_GAINS = {0.0990460, 0.2965164, 1.0526913};
    private static final double PINK_DIRECT = 0.1848;
    private static final double PINK_SCALE = 0.09;
    private static final double BROWN_POLE = 0.998;
    private static final double BROWN_GAIN = 0.0266;
    // Uniform white noise in -1..1 has variance 1/3.
    private static final double WHITE_VARIANCE = 1.0 / 3.0;

    // Stationary RMS of a generator: sums of first-order recursions driven by the same white noise.
    private static double rms(int color) {
        if (color == 3) {
            // A leaky integrator is a one-pole recursion, whose steady variance is gain² · σ² / (1
            // − pole²).
            return Math.sqrt(WHITE_VARIANCE * BROWN_GAIN * BROWN_GAIN / (1 - BROWN_POLE * BROWN_POLE));
        }
        if (color != 2) {
            return Math.sqrt(WHITE_VARIANCE);
        }
        // Pink output is direct · w plus three one-pole terms. Its variance is the direct term
        // squared, plus twice the direct term times each gain (a term's covariance with the
        // current white sample is gain · σ²), plus the cross terms gain_i · gain_j / (1 − pole_i ·
        // pole_j).
        double sum = PINK_DIRECT * PINK_DIRECT;
        for (int i = 0; i < 3; i++) {
            sum += 2 * PINK_DIRECT * PINK_GAINS[i];
            for (int j = 0; j < 3; j++) {
                sum += PINK_GAINS[i] * PINK_GAINS[j] / (1 - PINK_POLES[i] * PINK_POLES[j]);
            }
        }
        return Math.sqrt(WHITE_VARIANCE * sum) * PINK_SCALE;
    }

    public NoiseAdder(int channels, int color, double levelDb, long seed) {
        super(channels, channels);
        this.channels = channels;
        this.color = color;
        this.random = RandomSources.fromSeed(seed);
        this.state = new double[channels][3];
        // For example, −20 dBFS gives an amplitude of 0.1. White noise has an RMS of √(1/3) ≈
        // 0.577, so level ≈ 0.173, and the added noise then has an RMS of 0.1.
        this.level = (float) (Math.pow(10.0, levelDb / 20.0) / rms(color));
    }

    @Override
    public void process(float[] samples, int frames) {
        float[] out = outputBlock(frames);
        for (int f = 0; f < frames; f++) {
            for (int c = 0; c < channels; c++) {
                // Samples are interleaved by frame. In stereo, frame 3 of channel 1 sits at 3 · 2
                // + 1 = 7.
                int i = f * channels + c;
                out[i] = samples[i] + (float) next(state[c]) * level;
            }
        }
        getOutput().write(out, frames);
    }

    private double next(double[] s) {
        // Maps nextDouble's 0..1 range onto −1..1, which is the white source for every colour.
        double white = random.nextDouble() * 2.0 - 1.0;
        switch (color) {
            case 2:
                double sum = white * PINK_DIRECT;
                for (int k = 0; k < 3; k++) {
                    s[k] = PINK_POLES[k] * s[k] + white * PINK_GAINS[k];
                    sum += s[k];
                }
                return sum * PINK_SCALE;
            case 3:
                // The leak keeps the walk from drifting off at very low frequencies.
                s[0] = BROWN_POLE * s[0] + white * BROWN_GAIN;
                return s[0];
            // Every colour other than 2 or 3 yields plain white noise.
            default:
                return white;
        }
    }
}
