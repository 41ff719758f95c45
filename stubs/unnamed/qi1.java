package unnamed;

/** Stand-in for MediaSessionStub.Controller2Cb: the session's handle on a connected controller. */
public final class qi1 {
    public final st0 caller;

    public qi1(st0 caller, int interfaceVersion) {
        this.caller = caller;
    }
}
