package unnamed;

import android.os.Looper;

/**
 * Stand-in for Media3's MediaControllerHolder: the future of a controller that is connecting.
 * The app keeps it and releases it through ControllerConnection.release.
 */
public final class LooperHandler {
    public final Looper applicationLooper;
    public ControllerConnection controller;
    /** Set when the session accepted the connection. */
    public boolean accepted;
    /** Set by release; a controller arriving later is released at once. */
    public boolean cancelled;

    public LooperHandler(Looper applicationLooper) {
        this.applicationLooper = applicationLooper;
    }

    public void setController(ControllerConnection controller) {
        this.controller = controller;
        if (cancelled) {
            controller.release();
        }
    }

    public void onAccepted() {
        accepted = true;
    }

    /** Stand-in for MediaController.releaseFuture: cancels the connection or releases the controller. */
    public void release() {
        cancelled = true;
        if (controller != null) {
            controller.release();
        }
    }
}
