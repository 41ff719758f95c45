package unnamed;

import android.os.Bundle;

/** Stand-in for androidx.media3.session.ConnectionRequest: a controller's versions and hints. */
public final class ConnectionRequest {
    public final String packageName;
    /** Library version. */
    public final int a;
    /** Controller interface version. */
    public final int b;
    /** Connection hints. */
    public final Bundle e;

    public ConnectionRequest(String packageName, int libraryVersion, int interfaceVersion, Bundle connectionHints) {
        this.packageName = packageName;
        this.a = libraryVersion;
        this.b = interfaceVersion;
        this.e = connectionHints;
    }
}
