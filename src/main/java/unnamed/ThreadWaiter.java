/*
 * Links waiting threads in a chain. The plain constructor records the calling thread; the int one
 * leaves it null, as in SENTINEL.
 */
package unnamed;

public final class ThreadWaiter {
    public static final ThreadWaiter SENTINEL = new ThreadWaiter(0);
    public volatile Thread thread;
    public volatile ThreadWaiter next;

    public ThreadWaiter() {
        FutureSupport.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    public ThreadWaiter(int i) {
    }
}
