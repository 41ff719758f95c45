package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** Stand-in for WakeLockManager's lock holder: a partial wake lock held while playing and awake. */
public final class WakeLockHolder {
    public final Context context;
    public PowerManager.WakeLock wakeLock;

    public WakeLockHolder(Context context) {
        this.context = context;
    }

    /** Held only while both flags are set. */
    public synchronized void updateWakeLock(boolean enabled, boolean stayAwake) {
        // The lock is made on any call, even a disabled one. WakeLockManager makes it only when
        // enabled.
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (powerManager == null) {
                return;
            }
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
            wakeLock.setReferenceCounted(false);
        }
        if (enabled && stayAwake) {
            wakeLock.acquire();
        } else {
            wakeLock.release();
        }
    }
}
