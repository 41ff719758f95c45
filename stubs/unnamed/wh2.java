package unnamed;

import java.util.ArrayDeque;

/**
 * Stand-in for kotlinx.coroutines.flow.MutableSharedFlow (m = emit, q = tryEmit) with a bounded
 * buffer: when it is full the oldest value is dropped (DROP_OLDEST) or the new one is refused
 * (DROP_LATEST); the stand-in never suspends an emitter.
 */
public final class wh2 {
    private final ArrayDeque<Object> buffer = new ArrayDeque<>();
    private final int capacity;
    private final xo onBufferOverflow;

    public wh2(int capacity, xo onBufferOverflow) {
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public Object m(Object value, y00 continuation) {
        q(value);
        return Unit.INSTANCE;
    }

    public synchronized boolean q(Object value) {
        if (buffer.size() >= capacity) {
            if (onBufferOverflow == xo.DROP_OLDEST && capacity > 0) {
                buffer.removeFirst();
            } else {
                return onBufferOverflow != xo.SUSPEND;
            }
        }
        buffer.addLast(value);
        return true;
    }
}
