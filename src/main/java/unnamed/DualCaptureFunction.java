/*
 * Maps a frame number to a pitch ratio: the tween's semitone offset at that frame, plus a slow
 * sine sway, raised to a power of two.
 */
package unnamed;

/**
 * Frame -> pitch rate for the drunk voice (kind 12): the wandering semitone offset of a
 * TweenSequence plus a slow 0.3-semitone sway, as a frequency ratio.
 */
public final class DualCaptureFunction implements Function1 {
    public final TweenSequence semitones;
    public final AudioEffectProcessor owner;
    public final byte kind;

    public DualCaptureFunction(TweenSequence semitones, AudioEffectProcessor owner, byte kind) {
        this.semitones = semitones;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object frame) {
        long f = ((Number) frame).longValue();
        // The frame divided by the owner's sample rate gives seconds, so this is a 0.4 Hz sine
        // with a depth of 0.3 semitones.
        double sway = 0.3 * Math.sin(2 * Math.PI * 0.4 * f / owner.sampleRate);
        // Semitones become a ratio through 2^(s/12): +12 gives 2.0, and 0 gives 1.0.
        return Math.pow(2.0, (semitones.valueAt(f) + sway) / 12.0);
    }
}
