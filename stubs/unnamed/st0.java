package unnamed;

import android.media.session.MediaSession;

/** Stand-in for androidx.media3.session.IMediaController: what a session tells a connecting controller. */
public interface st0 {
    /** Accepted: the session's stub (to leave it again) and its platform session token. */
    void onConnected(int sequence, uh1 session, MediaSession.Token token);

    void onDisconnected(int sequence);
}
