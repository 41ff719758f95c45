/*
 * Dispatches invoke on the kind byte and casts captured to the type that kind needs; any other
 * kind throws IllegalArgumentException.
 */
package unnamed;

/**
 * Two-argument functions with one capture (an R8 lambda group).
 * Kind 5 (duck shaper, captures the AudioEffectProcessor): a fast 30 Hz flutter, softly limited.
 * Kind 6 (drunk speed, captures a TweenSequence): (output frame, input position) -> the
 * wandering tempo at that output frame.
 */
public final class CapturingFunction implements Function2 {
    public final Object captured;
    public final byte kind;

    public CapturingFunction(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            case 5: {
                AudioEffectProcessor owner = (AudioEffectProcessor) captured;
                // a is the sample value and b its frame index, turned into seconds at the owner's
                // rate.
                float x = ((Number) a).floatValue();
                double t = ((Number) b).longValue() / (double) owner.sampleRate;
                // flutter swings between 0.5 and 1.0, so the drive ranges from 0.75x to 1.5x; tanh
                // keeps the result inside -1..1, and x = 1 at full flutter gives about 0.905.
                double flutter = 0.75 + 0.25 * Math.sin(2 * Math.PI * 30.0 * t);
                return (float) Math.tanh(1.5 * x * flutter);
            }
            case 6:
                // Only a, the output frame, is used; the input position b is ignored.
                return ((TweenSequence) captured).valueAt(((Number) a).longValue());
            default:
                throw new IllegalArgumentException("No function kind " + kind);
        }
    }
}
