package unnamed;

import android.os.Looper;

/**
 * Stand-in for Media3's MediaControllerHolder: the future of a controller that is connecting.
 * The app keeps it and releases it through ControllerConnection.release.
 */
public final class LooperHandler {
    public ControllerConnection controller;
    /** Set by release; a controller arriving later is released at once. */
    public boolean cancelled;

    public LooperHandler(Looper applicationLooper) {
    }

    public void setController(ControllerConnection controller) {
        this.controller = controller;
        if (cancelled) {
            controller.release();
        }
    }

    /** Stand-in for MediaController.releaseFuture: cancels the connection or releases the controller. */
    public void release() {
        cancelled = true;
        if (controller != null) {
            controller.release();
        }
    }
}
