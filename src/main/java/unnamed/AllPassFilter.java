/*
 * Holds a fixed-length delay line and its current position, both of which ReverbProcessor reads
 * and advances.
 */
package unnamed;

/** State of one reverb allpass filter (the filtering is done in ReverbProcessor). */
public final class AllPassFilter {
    public final float[] buffer;
    public int index;

    public AllPassFilter(int delay) {
        this.buffer = new float[delay];
    }
}
