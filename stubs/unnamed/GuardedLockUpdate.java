package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the lock managers' guarded update lambdas: the update runs only if the timeout
 * (LockTimeout) has not claimed the shared flag first. Kind 0 is the wake lock, kind 1 the Wi-Fi lock.
 */
public final class GuardedLockUpdate implements Runnable {
    public final DelayedStateController controller;
    public final AtomicBoolean pending;
    public final boolean enabled;
    public final boolean stayAwake;
    public final byte kind;

    public GuardedLockUpdate(DelayedStateController controller, AtomicBoolean pending, boolean enabled, boolean stayAwake, byte kind) {
        this.controller = controller;
        this.pending = pending;
        this.enabled = enabled;
        this.stayAwake = stayAwake;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (pending.getAndSet(false)) {
            LockUpdate.update(controller, kind, enabled, stayAwake);
        }
    }
}
