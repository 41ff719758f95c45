package unnamed;

public final class EventBus {
    public final wh2 flow;

    public EventBus() {
        // When the buffer is full the oldest event is dropped, so emitting never waits.
        this.flow = m93.e(16, 1, xo.DROP_OLDEST);
    }

    public final Object emit(dz0 event, y00 continuation) {
        Object m = this.flow.m(event, continuation);
        return m == h20.COROUTINE_SUSPENDED ? m : l23.a;
    }

    public final void tryEmit(dz0 event) {
        this.flow.q(event);
    }
}
