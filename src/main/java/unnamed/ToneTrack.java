/*
 * Plain mutable fields with no logic; the holder writes the previous and next values and the phase
 * in place, frame after frame.
 */
package unnamed;

/** One sine track of PitchAnalyzer: the values at the last and the next analysis frame. */
public final class ToneTrack {
    public double previousFrequency;
    public double previousAmplitude;
    public double frequency;
    public double amplitude;
    public double phase;
    // Taken by a peak in the current frame.
    public boolean active;
}
