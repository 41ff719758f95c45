/*
 * Runs the lambda chosen by kind; the only kind handled, 9, gives true when the first function
 * returns true or the holder's flag is set.
 */
package unnamed;

/** No-argument lambdas selected by `kind`; ProcessingCoroutine only passes one on. */
public final class ActionGroup implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ActionGroup(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 9:
                // A join's source stops reading when the export is cancelled or when the track
                // has reached the end of its segment (the rest would be dropped anyway).
                return (Boolean) ((Function0) this.first).invoke() || ((BooleanHolder) this.second).value;
            default:
                // Any kind other than 9 throws when invoked.
                throw new IllegalStateException("ActionGroup kind " + this.kind);
        }
    }
}
