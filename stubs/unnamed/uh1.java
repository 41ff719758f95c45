package unnamed;

/** Stand-in for androidx.media3.session.MediaSessionStub: the session's side of each connection. */
public final class uh1 {
    public final og1.Impl f;

    public uh1(og1.Impl sessionImpl) {
        this.f = sessionImpl;
    }

    /** Connects a controller that came through the session service. */
    public void B0(st0 caller, mg1 controllerInfo) {
        f.connect(caller, controllerInfo);
    }

    /** A controller leaves the session. */
    public void release(st0 caller) {
        f.disconnect(caller);
    }
}
