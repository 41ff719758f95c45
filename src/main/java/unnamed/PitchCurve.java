/*
 * Turns a frame index into a pitch ratio by reading the semitone offset at that frame.
 */
package unnamed;

/** Frame -> pitch ratio from a wandering semitone offset (the voice scrambler's pitch drift). */
public final class PitchCurve implements Function1 {
    public final TweenSequence semitones;

    public PitchCurve(TweenSequence semitones) {
        this.semitones = semitones;
    }

    @Override
    public Object apply(Object frame) {
        // 12 semitones give 2.0, -12 give 0.5, 0 gives 1.
        return Math.pow(2.0, semitones.valueAt(((Number) frame).longValue()) / 12.0);
    }
}
