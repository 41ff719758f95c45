package unnamed;

import java.util.List;

/**
 * Actions over one Compose state (kind picks one): 7 reads it (the lazy list's item provider);
 * 23 is the Settings "About" item: it shows or hides the about dialog (the state holds an empty
 * list while it is hidden).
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
        if (kind == 7) {
            return state.getValue();
        }
        List shown = (List) state.getValue();
        state.setValue(shown.isEmpty() ? List.of(Boolean.TRUE) : EmptyLists.VALUE);
        return Unit.INSTANCE;
    }
}
