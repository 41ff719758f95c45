package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

/** Stand-in for androidx.media3.session.SessionToken: names the session service to connect to. */
public final class SessionToken {
    public final String packageName;
    public final ComponentName componentName;
    /** The binder of a platform session; a token for a session service carries none. */
    public final SessionBinder sessionBinder;

    public SessionToken(Context context, ComponentName serviceComponent) {
        this.packageName = serviceComponent.getPackageName();
        this.componentName = serviceComponent;
        this.sessionBinder = new SessionBinder(null);
    }

    /** The platform-session part of a token. */
    public static final class SessionBinder {
        public final IBinder binder;

        public SessionBinder(IBinder binder) {
            this.binder = binder;
        }

        /** True for a platform (legacy) session, whose artwork the controller must load itself. */
        public boolean isAvailable() {
            return binder != null;
        }
    }
}
