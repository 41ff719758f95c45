package unnamed;

/** Stand-in for androidx.media3.session.IMediaController: what a session tells a connecting controller. */
public interface st0 {
    /** Accepted: the session's stub (to leave it again). */
    void onConnected(int sequence, uh1 session);

    void onDisconnected(int sequence);
}
