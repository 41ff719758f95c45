package unnamed;

/**
 * Stand-in for kotlinx.coroutines.flow.StateFlowSlot: one collector's wait for the next change.
 * A change that comes while the collector is busy is kept as pending.
 */
public final class no2 {
    private y00 waiter;
    private boolean pending;

    // False when a change is already pending (go on at once), else the collector waits.
    public synchronized boolean await(y00 continuation) {
        if (pending) {
            pending = false;
            return false;
        }
        waiter = continuation;
        return true;
    }

    public void changed() {
        y00 resumed;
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

    public void cancel(Throwable cause) {
        y00 resumed;
        synchronized (this) {
            resumed = waiter;
            waiter = null;
        }
        if (resumed != null) {
            ContinuationIntercepts.intercepted(resumed).resumeWith(new q82(cause));
        }
    }
}
