/*
 * Returns a fixed playback rate of 1.0 for kinds 28 and 29 whatever the argument; any other kind
 * throws IllegalStateException.
 */
package unnamed;

/** One-argument lambdas of the beat-matched join, selected by `kind`. */
public final class FunctionGroup implements Function1 {
    public final byte kind;

    public FunctionGroup(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object x) {
        switch (this.kind) {
            case 28:
            case 29:
                // The rate of a track that keeps its own tempo (28) or is not beat-matched (29).
                return 1.0;
            default:
                throw new IllegalStateException("FunctionGroup kind " + this.kind);
        }
    }
}
