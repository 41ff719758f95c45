package unnamed;

/** Stand-in for MediaControllerImplBase as its listener and death-recipient lambdas read it. */
public final class ServiceHost {
    /** The controller stub sent with each session command. */
    public final ue1 controller;
    /** The controller this implementation belongs to. */
    public final ControllerConnection viewModel;
    public final PlayerInfo state = new PlayerInfo();

    public ServiceHost(ControllerConnection viewModel, ue1 controller) {
        this.viewModel = viewModel;
        this.controller = controller;
    }

    /** Stand-in for the PlayerInfo a controller keeps: the current player state. */
    public static final class PlayerInfo {
        public Object current;
    }
}
