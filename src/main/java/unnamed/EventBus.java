/*
 * Wraps a MutableSharedFlow of Interaction events built with 16, 1 and DROP_OLDEST. emit passes
 * COROUTINE_SUSPENDED through or yields Unit; tryEmit ignores whether the event was taken.
 */
package unnamed;

public final class EventBus {
    public final MutableSharedFlow flow;

    public EventBus() {
        this.flow = FlowHelpers.mutableSharedFlow(16, 1, BufferOverflow.DROP_OLDEST);
    }

    public final Object emit(Interaction event, Continuation continuation) {
        Object m = this.flow.emit(event, continuation);
        return m == CoroutineSingletons.COROUTINE_SUSPENDED ? m : Unit.INSTANCE;
    }

    public final void tryEmit(Interaction event) {
        this.flow.tryEmit(event);
    }
}
