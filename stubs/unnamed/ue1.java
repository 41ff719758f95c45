package unnamed;

/** Stand-in for androidx.media3.session.MediaControllerStub: the controller's side of the connection. */
public final class ue1 implements st0 {
    public final ControllerConnection controller;

    public ue1(ControllerConnection controller) {
        this.controller = controller;
    }

    @Override
    public void onConnected(int sequence, uh1 session) {
        controller.post(() -> controller.onConnected(session));
    }

    @Override
    public void onDisconnected(int sequence) {
        controller.post(controller::release);
    }
}
