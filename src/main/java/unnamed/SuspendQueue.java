/*
 * Pairs a coroutine scope and dispatcher with a lock, a started flag and a task queue whose
 * backing array starts with 16 slots.
 */
package unnamed;

public final class SuspendQueue {
    public final CoroutineScope scope;
    public final CoroutineDispatcher dispatcher;
    public boolean started;
    public final TaskQueue pendingTasks;
    public final Object lock;

    public SuspendQueue(CoroutineScope scope, CoroutineDispatcher dispatcher) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.lock = new Object();
        this.pendingTasks = new TaskQueue(new Task[16]);
    }
}
