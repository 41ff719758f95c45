package unnamed;

import android.os.Bundle;

/** Stand-in for MediaSession.ControllerInfo: a connected controller as the session sees it (its callback). */
public final class ControllerInfo {
    public final ControllerCallback callback;

    public ControllerInfo(RemoteUserInfo remoteUserInfo, int libraryVersion, int interfaceVersion, boolean trusted, ControllerCallback callback, Bundle connectionHints) {
        // Only the callback is kept in this stub, while Media3's ControllerInfo also keeps the
        // user info, versions, trust flag and connection hints that are ignored here.
        this.callback = callback;
    }
}
