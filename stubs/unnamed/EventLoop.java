package unnamed;

import java.util.ArrayDeque;

/**
 * Stand-in for kotlinx.coroutines.EventLoop as used for undispatched resumes: while one runs on
 * this thread (useCount of 1 << 32 or more), further ones are queued and run after it, not nested.
 */
public final class EventLoop {
    public long useCount;
    private final ArrayDeque<DispatchedTask> unconfinedQueue = new ArrayDeque<>();

    private static long delta(boolean unconfined) {
        return unconfined ? 1L << 32 : 1L;
    }

    public void incrementUseCount(boolean unconfined) {
        useCount += delta(unconfined);
    }

    /**
     * Only the count changes here; kotlinx's loop also shuts itself down when a shared use brings
     * the count back to zero.
     */
    public void decrementUseCount(boolean unconfined) {
        useCount -= delta(unconfined);
    }

    public void dispatchUnconfined(DispatchedTask task) {
        unconfinedQueue.addLast(task);
    }

    // Runs one queued task; false when there was none.
    public boolean processUnconfinedEvent() {
        DispatchedTask task = unconfinedQueue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
