package unnamed;

/** Stand-in for androidx.media3.session.MediaControllerStub: the controller's side of the connection. */
public final class MediaControllerStub implements IMediaController {
    public final ControllerConnection controller;

    public MediaControllerStub(ControllerConnection controller) {
        this.controller = controller;
    }

    @Override
    public void onConnected(int sequence, MediaSessionStub session) {
        controller.post(() -> controller.onConnected(session));
    }

    @Override
    public void onDisconnected(int sequence) {
        controller.post(controller::release);
    }
}
