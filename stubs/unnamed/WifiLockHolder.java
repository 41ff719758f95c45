package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;

/** Stand-in for WifiLockManager's lock holder: a Wi-Fi lock held while streaming and awake. */
public final class WifiLockHolder {
    public Context context;
    public WifiManager.WifiLock wifiLock;

    /** Held only while both flags are set. */
    public synchronized void updateWifiLock(boolean enabled, boolean stayAwake) {
        // The lock is made on any call, even a disabled one. WifiLockManager makes it only when
        // enabled.
        if (wifiLock == null) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                return;
            }
            wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "ExoPlayer:WifiLockManager");
            wifiLock.setReferenceCounted(false);
        }
        if (enabled && stayAwake) {
            wifiLock.acquire();
        } else {
            wifiLock.release();
        }
    }
}
