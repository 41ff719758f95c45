package unnamed;

/** Stand-in for kotlinx.coroutines.ThreadLocalEventLoop: one EventLoop per thread. */
public final class ThreadLocals {
    private static final ThreadLocal<EventLoop> LOOP = ThreadLocal.withInitial(EventLoop::new);

    private ThreadLocals() {
    }

    public static EventLoop eventLoop() {
        return LOOP.get();
    }
}
