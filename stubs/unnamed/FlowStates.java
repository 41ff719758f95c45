package unnamed;

/**
 * Stand-in for StateFlow.collectAsState(): a Compose State showing a StateCell's current value.
 * Every write that changes the cell already asks for a recomposition, so reading the cell at
 * composition is what collecting it would show.
 */
public final class FlowStates {
    private FlowStates() {
    }

    public static MutableState collect(StateCell cell, ComposeContext composer) {
        Object state = composer.rememberedValue();
        if (!(state instanceof CellState) || ((CellState) state).cell != cell) {
            state = new CellState(cell);
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }

    static final class CellState implements MutableState {
        final StateCell cell;

        CellState(StateCell cell) {
            this.cell = cell;
        }

        @Override
        public Object getValue() {
            return cell.getValue();
        }

        @Override
        public void setValue(Object value) {
            cell.setValue(value);
        }
    }
}
