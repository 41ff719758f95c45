package unnamed;

/** Stand-in for the lock managers' update lambdas: kind 0 updates the wake lock, kind 1 the Wi-Fi lock. */
public final class LockUpdate implements Runnable {
    public final DelayedStateController controller;
    public final boolean enabled;
    public final boolean stayAwake;
    public final byte kind;

    public LockUpdate(DelayedStateController controller, boolean enabled, boolean stayAwake, byte kind) {
        this.controller = controller;
        this.enabled = enabled;
        this.stayAwake = stayAwake;
        this.kind = kind;
    }

    @Override
    public void run() {
        update(controller, kind, enabled, stayAwake);
    }

    /** The lock update the lock-manager lambdas share. */
    static void update(DelayedStateController controller, byte kind, boolean enabled, boolean stayAwake) {
        if (kind == 0) {
            ((WakeLockHolder) controller.helper).updateWakeLock(enabled, stayAwake);
        } else {
            ((WifiLockHolder) controller.helper).updateWifiLock(enabled, stayAwake);
        }
    }
}
