package unnamed;

/**
 * Stand-in for kotlinx.coroutines.flow.MutableSharedFlow. Nothing collects
 * it here, and a shared flow without subscribers and without replay keeps no value, so an emitted
 * value is dropped and an emitter never waits.
 */
public final class MutableSharedFlow {
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public boolean tryEmit(Object value) {
        return true;
    }
}
