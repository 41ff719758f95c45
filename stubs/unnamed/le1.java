package unnamed;

/** Stand-in for MediaControllerImplBase as its volume commands read it. */
public final class le1 {
    public final ue1 c;
    public final int sessionInterfaceVersion;

    public le1(ue1 controllerStub, int sessionInterfaceVersion) {
        this.c = controllerStub;
        this.sessionInterfaceVersion = sessionInterfaceVersion;
    }

    /** getSessionInterfaceVersion. */
    public int d1() {
        return sessionInterfaceVersion;
    }
}
