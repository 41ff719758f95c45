/*
 * Holds one comb filter's delay line, write position, stored filter value and feedback between
 * blocks; the buffer length is the delay in samples.
 */
package unnamed;

/** State of one reverb comb filter (the filtering is done in ReverbProcessor). */
public final class CombFilter {
    public final float[] buffer;
    public int index;
    public float filterStore;
    public final float feedback;

    public CombFilter(float feedback, int delay) {
        this.feedback = feedback;
        this.buffer = new float[delay];
    }
}
