package unnamed;

/**
 * Stand-in for kotlinx.coroutines.flow.MutableSharedFlow (m = emit, q = tryEmit). Nothing collects
 * it here, and a shared flow without subscribers and without replay keeps no value, so an emitted
 * value is dropped and an emitter never waits.
 */
public final class MutableSharedFlow {
    public Object m(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public boolean q(Object value) {
        return true;
    }
}
