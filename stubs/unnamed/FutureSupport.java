package unnamed;

/** Stand-in for Guava's AbstractFuture.ATOMIC_HELPER: writes a waiter's fields (volatile). */
public final class FutureSupport {
    public static final FutureSupport ATOMIC_HELPER = new FutureSupport();

    public void putThread(ThreadWaiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
