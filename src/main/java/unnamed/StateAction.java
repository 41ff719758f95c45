/*
 * A no-argument action bound to one StateHolder. invoke returns the state's current value for kind
 * 7, and returns Unit without touching the state for every other kind.
 */
package unnamed;

/**
 * Actions over one Compose state (kind picks one): 7 reads it (the lazy list's item provider);
 * 23 is the Settings "About" item's click, which opens nothing: the card under it shows the
 * version.
 */
public final class StateAction implements NullaryFunction {
    public final StateHolder state;
    public final byte kind;

    public StateAction(StateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 7 ? state.getValue() : Unit.INSTANCE;
    }
}
