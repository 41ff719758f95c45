package unnamed;

import android.media.session.MediaController;

/** Stand-in for the legacy controller's connected state: the platform session controller. */
public final class SessionState {
    public final MediaController session;

    public SessionState(MediaController session) {
        this.session = session;
    }
}
