/*
 * Maps a frame index to a pitch rate that wobbles around 1.0 along a 1.3 Hz sine.
 */
package unnamed;

/** Frame -> pitch rate for the underwater voice (kind 12): a bubbling wobble of about ±0.4 semitone. */
public final class BoundFunction implements Function1 {
    public final AudioEffectProcessor owner;
    public final byte kind;

    public BoundFunction(AudioEffectProcessor owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object frame) {
        // Frames become seconds; at t of about 0.192 s the sine peaks and the rate is 1.025.
        double t = ((Number) frame).longValue() / (double) owner.sampleRate;
        return 1.0 + 0.025 * Math.sin(2 * Math.PI * 1.3 * t);
    }
}
