/*
 * Maps one sample through a tanh curve picked by kind and ignores the frame argument. For example,
 * kind 0 turns 0.5 into tanh(0.8) ≈ 0.66 and kind 1 turns it into tanh(0.6) ≈ 0.54; large inputs
 * approach ±1 without passing it.
 */
package unnamed;

/**
 * Shapers of StagedProcessor that need no capture (an R8 lambda group): (sample, frame) -> sample.
 * Kind 0 (underwater) and kind 1 (drunk) make up the level the filter took away, softly limited.
 */
public final class ActionFactory implements Function2 {
    public final byte kind;

    public ActionFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sample, Object frame) {
        float x = ((Number) sample).floatValue();
        switch (kind) {
            case 0:
                return (float) Math.tanh(1.6 * x);
            case 1:
                return (float) Math.tanh(1.2 * x);
            default:
                // Only kinds 0 and 1 exist; any other kind fails on first use.
                throw new IllegalArgumentException("No shaper kind " + kind);
        }
    }
}
