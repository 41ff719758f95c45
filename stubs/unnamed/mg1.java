package unnamed;

import android.os.Bundle;

/** Stand-in for MediaSession.ControllerInfo: a connected controller as the session sees it (its callback). */
public final class mg1 {
    public final qi1 callback;

    public mg1(vh1 remoteUserInfo, int libraryVersion, int interfaceVersion, boolean trusted, qi1 callback, Bundle connectionHints) {
        this.callback = callback;
    }
}
