package unnamed;

import android.os.Bundle;

/** Stand-in for androidx.media3.session.ConnectionRequest: a controller's versions and hints. */
public final class ConnectionRequest {
    public final String packageName;
    /** Library version. */
    public final int libraryVersion;
    /** Controller interface version. */
    public final int controllerInterfaceVersion;
    /** Connection hints. */
    public final Bundle connectionHints;

    public ConnectionRequest(String packageName, int libraryVersion, int interfaceVersion, Bundle connectionHints) {
        this.packageName = packageName;
        this.libraryVersion = libraryVersion;
        this.controllerInterfaceVersion = interfaceVersion;
        this.connectionHints = connectionHints;
    }
}
