/*
 * Turns a lock helper on or off by posting update tasks to a handler on a caller-supplied looper.
 * setEnabled acts only when the requested state differs from active. Mode 0 goes through start,
 * and every other mode goes through stop; the two differ only in the byte tags they hand to the
 * posted tasks. When both flags are true, a single LockUpdate is posted. Otherwise a LockTimeout
 * is also scheduled on the main looper after 1000 ms, and it is given the same AtomicBoolean as
 * the GuardedLockUpdate posted alongside it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DelayedStateController {

    public final byte mode;

    public final MessageSender handler;
    public final MessageSender mainThreadHandler;
    public final Object helper;

    /**
     * Passed as the second flag to start and stop; no method of this class assigns it.
     */
    public boolean pendingRequest;
    public boolean active;

    public DelayedStateController(Context context, Looper looper, byte mode) {
        this.mode = mode;
        // Mode 1 uses an WifiLockHolder helper and every other mode uses WakeLockHolder. Both keep the application
        // context, a handler on the given looper and one on the main looper.
        switch (mode) {
            default:
                Context appContext = context.getApplicationContext();
                helper = new WakeLockHolder(appContext);

                handler = new MessageSender(new Handler(looper, null));
                Looper mainLooper = Looper.getMainLooper();
                mainThreadHandler = new MessageSender(new Handler(mainLooper, null));
                break;
            case 1:
                context = context.getApplicationContext();
                WifiLockHolder holder = new WifiLockHolder();

                holder.context = context;
                helper = holder;

                handler = new MessageSender(new Handler(looper, null));
                mainLooper = Looper.getMainLooper();
                mainThreadHandler = new MessageSender(new Handler(mainLooper, null));
                break;
        }
    }

    public void start(boolean finite, boolean delayed) {
        if (finite && delayed) {
            handler.post(new LockUpdate(this, finite, delayed, (byte) 0));
            return;
        }

        // A fresh AtomicBoolean, starting at true, is made for each call, so the timeout and the
        // guarded update of one call share state only with each other.
        AtomicBoolean shouldCancel = new AtomicBoolean(true);

        LockTimeout timeout = new LockTimeout(this, shouldCancel, (byte) 2);
        // The timeout goes to the main-looper handler rather than to handler, so it can run while
        // handler's looper is still busy.
        mainThreadHandler.handler.postDelayed(timeout, 1000L);

        handler.post(new GuardedLockUpdate(this, shouldCancel, finite, delayed, (byte) 0));
    }

    public void stop(boolean finite, boolean delayed) {
        if (finite && delayed) {
            handler.post(new LockUpdate(this, finite, delayed, (byte) 1));
            return;
        }

        AtomicBoolean shouldCancel = new AtomicBoolean(true);

        LockTimeout timeout = new LockTimeout(this, shouldCancel, (byte) 4);
        mainThreadHandler.handler.postDelayed(timeout, 1000L);

        handler.post(new GuardedLockUpdate(this, shouldCancel, finite, delayed, (byte) 1));
    }

    public final void setEnabled(boolean enabled) {
        switch (mode) {
            case 0:
                // Comparing with active makes repeated calls with the same value do nothing, so no
                // duplicate tasks are posted.
                if (this.active != enabled) {
                    this.active = enabled;
                    start(enabled, pendingRequest);
                }
                break;
            default:
                if (this.active != enabled) {
                    this.active = enabled;
                    stop(enabled, pendingRequest);
                }
                break;
        }
    }
}
