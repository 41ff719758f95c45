/*
 * A capture-free frame-to-rate function. It returns the constant rate 1.6 for every frame when
 * kind is 5, and throws IllegalArgumentException for any other kind.
 */
package unnamed;

/** Frame -> pitch rate without captures (kind 5: the duck voice, about 8 semitones up). */
public final class StaticFunction implements Function1 {
    public final byte kind;

    public StaticFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object frame) {
        if (kind != 5) {
            throw new IllegalArgumentException("No function kind " + kind);
        }
        // A boxed Double, not a Float. 2 raised to 8/12 is about 1.587, which is where the "8
        // semitones" comes from.
        return 1.6;
    }
}
