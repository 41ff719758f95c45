/*
 * Computes the discrete Fourier transform of n complex values in place with an iterative
 * Cooley-Tukey algorithm. The constructor precomputes the bit-reversal permutation and half a
 * period of cosine and sine. transform first reorders the input by that permutation, then runs
 * log2(n) butterfly stages, and for the inverse scales by 1/n. The tables are read-only after
 * construction, so one engine can serve any arrays of length n.
 */
package unnamed;

/**
 * In-place radix-2 complex FFT of a fixed power-of-two size on split real/imaginary arrays.
 * Forward is unscaled with e^(-i); inverse uses e^(+i) and divides by n, so a round trip is exact.
 */
public final class FftEngine {
    public final int n;
    private final int[] reversed;
    private final float[] cos;
    private final float[] sin;

    public FftEngine(int n) {
        // A power of two has one bit set, so n & (n - 1) is zero for it; sizes below 2 are
        // rejected as well.
        if (n < 2 || (n & (n - 1)) != 0) {
            throw new IllegalArgumentException("FFT size must be a power of two: " + n);
        }
        this.n = n;
        int bits = Integer.numberOfTrailingZeros(n);
        reversed = new int[n];
        for (int i = 0; i < n; i++) {
            // Reverses the low bits of i: with n 8 (3 bits), i 1 (001) maps to 4 (100) and 6 (110)
            // maps to 3 (011).
            reversed[i] = Integer.reverse(i) >>> (32 - bits);
        }
        cos = new float[n / 2];
        sin = new float[n / 2];
        for (int i = 0; i < n / 2; i++) {
            cos[i] = (float) Math.cos(2 * Math.PI * i / n);
            sin[i] = (float) Math.sin(2 * Math.PI * i / n);
        }
    }

    public void transform(float[] re, float[] im, boolean inverse) {
        for (int i = 0; i < n; i++) {
            int j = reversed[i];
            // Swapping only when j > i exchanges each pair once, since a second swap would undo
            // the first.
            if (j > i) {
                float t = re[i];
                re[i] = re[j];
                re[j] = t;
                t = im[i];
                im[i] = im[j];
                im[j] = t;
            }
        }
        float sign = inverse ? 1f : -1f;
        for (int size = 2; size <= n; size <<= 1) {
            int half = size >> 1;
            // The twiddle angle for index k of a stage is 2πk/size, which is table entry k·step;
            // with n 8 and size 4, step 2 gives angles 0 and π/2.
            int step = n / size;
            for (int start = 0; start < n; start += size) {
                for (int k = 0; k < half; k++) {
                    float wr = cos[k * step];
                    float wi = sign * sin[k * step];
                    int a = start + k;
                    int b = a + half;
                    // Multiplies the lower element by the twiddle factor before the butterfly adds
                    // it to and subtracts it from the upper one.
                    float xr = re[b] * wr - im[b] * wi;
                    float xi = re[b] * wi + im[b] * wr;
                    re[b] = re[a] - xr;
                    im[b] = im[a] - xi;
                    re[a] += xr;
                    im[a] += xi;
                }
            }
        }
        if (inverse) {
            float scale = 1f / n;
            for (int i = 0; i < n; i++) {
                re[i] *= scale;
                im[i] *= scale;
            }
        }
    }
}
