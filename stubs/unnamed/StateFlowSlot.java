package unnamed;

/**
 * Stand-in for kotlinx.coroutines.flow.StateFlowSlot: one collector's wait for the next change.
 * A change that comes while the collector is busy is kept as pending.
 */
public final class StateFlowSlot {
    private Continuation waiter;
    private boolean pending;

    // False when a change is already pending (go on at once), else the collector waits.
    public synchronized boolean await(Continuation continuation) {
        if (pending) {
            pending = false;
            return false;
        }
        waiter = continuation;
        return true;
    }

    public void changed() {
        Continuation resumed;
        synchronized (this) {
            resumed = waiter;
            waiter = null;
            if (resumed == null) {
                pending = true;
                return;
            }
        }
        ContinuationIntercepts.intercepted(resumed).resumeWith(Unit.INSTANCE);
    }

    /**
     * Only this call ends a wait on cancellation; kotlinx's slot suspends cancellably, so its job
     * alone ends the wait.
     */
    public void cancel(Throwable cause) {
        Continuation resumed;
        synchronized (this) {
            resumed = waiter;
            waiter = null;
        }
        if (resumed != null) {
            ContinuationIntercepts.intercepted(resumed).resumeWith(new Failure(cause));
        }
    }
}
