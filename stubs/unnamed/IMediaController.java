package unnamed;

/** Stand-in for androidx.media3.session.IMediaController: what a session tells a connecting controller. */
public interface IMediaController {
    /** Accepted: the session's stub (to leave it again). */
    void onConnected(int sequence, MediaSessionStub session);

    void onDisconnected(int sequence);
}
