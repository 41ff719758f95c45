/*
 * Turns a centre or cutoff frequency, a Q or shelf gain, and a sample rate into normalised biquad
 * coefficients for a Filter. Each design computes the angular frequency through omega and derives
 * cos and alpha from it. It then passes six raw coefficients to make, which divides them all by
 * a0. The class holds no state and cannot be instantiated.
 */
package unnamed;

/** Biquad designs after the well-known audio EQ cookbook formulas. */
public final class FilterFactory {
    private FilterFactory() {
    }

    /** Low-pass at hz (Q 0.707): the muffled "behind you" path of the 8D effect. */
    public static Filter forFrequency(double hz, int sampleRate) {
        return lowPass(hz, 0.7071, sampleRate);
    }

    public static Filter lowPass(double hz, double q, int sampleRate) {
        // Q sets alpha: 0.7071 gives a flat response with no peak at the cutoff. A larger Q
        // narrows a band-pass or peaking bell and adds a resonant bump to the pass filters.
        double w = omega(hz, sampleRate);
        double cos = Math.cos(w);
        double alpha = Math.sin(w) / (2 * q);
        return make((1 - cos) / 2, 1 - cos, (1 - cos) / 2, 1 + alpha, -2 * cos, 1 - alpha);
    }

    public static Filter highPass(double hz, double q, int sampleRate) {
        double w = omega(hz, sampleRate);
        double cos = Math.cos(w);
        double alpha = Math.sin(w) / (2 * q);
        return make((1 + cos) / 2, -(1 + cos), (1 + cos) / 2, 1 + alpha, -2 * cos, 1 - alpha);
    }

    /** Band-pass with 0 dB peak gain at hz. */
    public static Filter bandPass(double hz, double q, int sampleRate) {
        double w = omega(hz, sampleRate);
        double cos = Math.cos(w);
        double alpha = Math.sin(w) / (2 * q);
        return make(alpha, 0, -alpha, 1 + alpha, -2 * cos, 1 - alpha);
    }

    public static Filter peaking(double hz, double q, double gainDb, int sampleRate) {
        double w = omega(hz, sampleRate);
        double cos = Math.cos(w);
        double alpha = Math.sin(w) / (2 * q);
        // a is the square root of the linear gain: with gainDb 6, a is about 1.41. With 0 dB, a is
        // 1, numerator and denominator match, and the filter passes everything unchanged.
        double a = Math.pow(10, gainDb / 40);
        return make(1 + alpha * a, -2 * cos, 1 - alpha * a, 1 + alpha / a, -2 * cos, 1 - alpha / a);
    }

    /** Low shelf (slope 1): gainDb below hz, 0 dB above. */
    public static Filter lowShelf(double hz, double gainDb, int sampleRate) {
        return shelf(hz, gainDb, sampleRate, 1);
    }

    /** High shelf (slope 1): gainDb above hz, 0 dB below. */
    public static Filter highShelf(double hz, double gainDb, int sampleRate) {
        return shelf(hz, gainDb, sampleRate, -1);
    }

    // The two shelves differ only in the signs of their cos terms: k is 1 for low, -1 for high.
    private static Filter shelf(double hz, double gainDb, int sampleRate, int k) {
        double w = omega(hz, sampleRate);
        double cos = k * Math.cos(w);
        double a = Math.pow(10, gainDb / 40);
        // This is the cookbook alpha with the shelf slope fixed at 1.
        double alpha = Math.sin(w) / 2 * Math.sqrt(2);
        double s = 2 * Math.sqrt(a) * alpha;
        // With cos already multiplied by k, these expressions give the cookbook low shelf for k 1
        // and the high shelf for k -1.
        return make(a * ((a + 1) - (a - 1) * cos + s), 2 * k * a * ((a - 1) - (a + 1) * cos), a * ((a + 1) - (a - 1) * cos - s),
                (a + 1) + (a - 1) * cos + s, -2 * k * ((a - 1) + (a + 1) * cos), (a + 1) + (a - 1) * cos - s);
    }

    // Frequencies at or above Nyquist are pulled just below it so every design stays stable.
    private static double omega(double hz, int sampleRate) {
        // At 44100 Hz the limit is 21609 Hz, so a 30000 Hz request becomes 21609; frequencies
        // below 1 Hz are raised to 1.
        double limited = Math.min(hz, sampleRate * 0.49);
        return 2 * Math.PI * Math.max(1.0, limited) / sampleRate;
    }

    private static Filter make(double b0, double b1, double b2, double a0, double a1, double a2) {
        // Dividing by a0 gives the a0 = 1 form that Filter's apply assumes.
        return new Filter(b0 / a0, b1 / a0, b2 / a0, a1 / a0, a2 / a0);
    }
}
