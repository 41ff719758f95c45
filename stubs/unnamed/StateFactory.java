package unnamed;

/** Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value). */
public final class StateFactory {
    private StateFactory() {
    }

    public static StateCell create(Object value) {
        return new StateCell(value);
    }
}
