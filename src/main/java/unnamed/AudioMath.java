/*
 * Holds stateless static helpers for clipping samples, converting them to 16-bit PCM and turning
 * decibels into gain.
 */
package unnamed;

/** Sample helpers shared by the stages and encoders. */
public final class AudioMath {
    private AudioMath() {
    }

    /** Limits a sample to -1..1 (NaN becomes 0, so one bad value cannot poison an encoder). */
    public static float clip(float sample) {
        // NaN is the only float value that is not equal to itself.
        if (sample != sample) {
            return 0f;
        }
        return sample > 1f ? 1f : sample < -1f ? -1f : sample;
    }

    /** A float sample as signed 16-bit PCM: clipped, scaled by 32767, rounded. */
    public static int toPcm16(float sample) {
        // For example, 0.5 gives round(16383.5) = 16384, and anything above 1 gives 32767 after
        // clipping.
        return Math.round(clip(sample) * 32767f);
    }

    public static float dbToGain(double db) {
        // For example, -6 dB gives about 0.501 and 0 dB gives 1.
        return (float) Math.pow(10.0, db / 20.0);
    }
}
