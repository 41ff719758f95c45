package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the lock managers' timeout lambdas (kinds 2 and 4): report an update that never ran. */
public final class LockTimeout implements Runnable {
    public final DelayedStateController controller;
    public final AtomicBoolean pending;
    public final byte kind;

    public LockTimeout(DelayedStateController controller, AtomicBoolean pending, byte kind) {
        this.controller = controller;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Claiming the flag here drops the late update, so a stuck lock thread cannot apply it.
        if (pending.getAndSet(false)) {
            Log.w("DelayedStateController", kind == 2 ? "Wake lock update timed out" : "Wi-Fi lock update timed out");
        }
    }
}
