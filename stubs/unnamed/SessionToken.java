package unnamed;

import android.content.ComponentName;
import android.content.Context;

/** Stand-in for androidx.media3.session.SessionToken: names the session service to connect to. */
public final class SessionToken {
    public final ComponentName componentName;
    public final SessionBinder sessionBinder = new SessionBinder();

    public SessionToken(Context context, ComponentName serviceComponent) {
        this.componentName = serviceComponent;
    }

    /** The platform-session part of a token. */
    public static final class SessionBinder {
        /** True for a platform (legacy) session, whose artwork the controller loads itself; a service token is none. */
        public boolean isAvailable() {
            return false;
        }
    }
}
