package unnamed;

/** Stand-in for MediaControllerImplBase as its session commands, listeners and death recipient read it. */
public final class ServiceHost {
    /** The controller stub sent with each session command. */
    public final MediaControllerStub controller;
    /** The controller this implementation belongs to. */
    public final ControllerConnection viewModel;
    public final PlayerInfo state = new PlayerInfo();
    public final int sessionInterfaceVersion;

    public ServiceHost(ControllerConnection viewModel, MediaControllerStub controller, int sessionInterfaceVersion) {
        this.viewModel = viewModel;
        this.controller = controller;
        this.sessionInterfaceVersion = sessionInterfaceVersion;
    }

    /** getSessionInterfaceVersion. */
    public int getSessionInterfaceVersion() {
        return sessionInterfaceVersion;
    }

    /** Stand-in for the PlayerInfo a controller keeps: the current player state. */
    public static final class PlayerInfo {
        public Object current;
    }
}
