/*
 * Turns an Integer option into its label by appending " s" to its decimal form, so 30 becomes "30
 * s".
 */
package unnamed;

/**
 * The option label of the Settings step row, in seconds ("10 s"); kind 0 is its only kind.
 */
public final class LabelMapper implements Function1 {
    public final byte kind;

    public LabelMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return (Integer) value + " s";
    }
}
