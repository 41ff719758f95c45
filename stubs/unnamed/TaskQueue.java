package unnamed;

/** Stand-in for a library array-backed task queue (SuspendQueue's pending tasks); only built here. */
public final class TaskQueue {
    public TaskQueue(Task[] elements) {
    }
}
