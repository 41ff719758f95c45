package unnamed;

public final class SuspendQueue {
    public final TaskScope scope;
    public final SampleSource dispatcher;
    public boolean started;
    public final TaskQueue pendingTasks;
    public final Object lock;

    /**
     * Each instance gets its own lock object, and the task queue starts with room for 16 tasks.
     * started begins false.
     */
    public SuspendQueue(TaskScope scope, SampleSource dispatcher) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.lock = new Object();
        this.pendingTasks = new TaskQueue(new Task[16]);
    }
}
