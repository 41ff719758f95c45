package unnamed;

/** Stand-in for MediaSessionStub.Controller2Cb: the session's handle on a connected controller. */
public final class ControllerCallback {
    public final IMediaController caller;

    public ControllerCallback(IMediaController caller, int interfaceVersion) {
        this.caller = caller;
    }
}
