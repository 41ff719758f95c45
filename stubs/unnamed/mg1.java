package unnamed;

import android.os.Bundle;

/** Stand-in for MediaSession.ControllerInfo: a connected controller as the session sees it. */
public final class mg1 {
    public final vh1 remoteUserInfo;
    public final int libraryVersion;
    public final int interfaceVersion;
    public final boolean trusted;
    public final qi1 callback;
    public final Bundle connectionHints;

    public mg1(vh1 remoteUserInfo, int libraryVersion, int interfaceVersion, boolean trusted, qi1 callback, Bundle connectionHints) {
        this.remoteUserInfo = remoteUserInfo;
        this.libraryVersion = libraryVersion;
        this.interfaceVersion = interfaceVersion;
        this.trusted = trusted;
        this.callback = callback;
        this.connectionHints = connectionHints;
    }
}
