/*
 * Immutable pair of frame count and rate; the length in seconds is samples / sampleRate when the
 * rate is above 0.
 */
package unnamed;

/** What a conversion wrote: frames over all pieces, at sampleRate (0 when nothing was written). */
public final class ConversionStats {
    public final long samples;
    public final int sampleRate;

    public ConversionStats(long samples, int sampleRate) {
        this.samples = samples;
        this.sampleRate = sampleRate;
    }
}
