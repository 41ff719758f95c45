/*
 * The argument x is never read. Every kind returns state.getValue() at the moment apply runs, so
 * two calls can return different values if the state was written in between.
 */
package unnamed;

/**
 * A Function1 that reads one Compose state when it is applied (an R8 lambda group; kind picks
 * the body). Kind 1: the value the state holds now, whatever it is given (a layout block reads
 * the state at layout time rather than at composition).
 */
public final class ValueReader implements Function1 {
    public final MutableValue state;
    public final byte kind;

    public ValueReader(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object x) {
        switch (kind) {
            default:
                return state.getValue();
        }
    }
}
