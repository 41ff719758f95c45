package unnamed;

/** Stand-in for androidx.media3.session.MediaSessionStub: the session's side of each connection. */
public final class MediaSessionStub {
    public final Media3Session.Impl sessionImpl;

    public MediaSessionStub(Media3Session.Impl sessionImpl) {
        this.sessionImpl = sessionImpl;
    }

    /** Connects a controller that came through the session service. */
    public void connect(IMediaController caller, ControllerInfo controllerInfo) {
        sessionImpl.connect(caller, controllerInfo);
    }

    /** A controller leaves the session. */
    public void release(IMediaController caller) {
        sessionImpl.disconnect(caller);
    }
}
