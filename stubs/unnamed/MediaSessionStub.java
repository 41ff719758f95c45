package unnamed;

/** Stand-in for androidx.media3.session.MediaSessionStub: the session's side of each connection. */
public final class MediaSessionStub {
    public final Media3Session.Impl f;

    public MediaSessionStub(Media3Session.Impl sessionImpl) {
        this.f = sessionImpl;
    }

    /** Connects a controller that came through the session service. */
    public void B0(IMediaController caller, ControllerInfo controllerInfo) {
        f.connect(caller, controllerInfo);
    }

    /** A controller leaves the session. */
    public void release(IMediaController caller) {
        f.disconnect(caller);
    }
}
