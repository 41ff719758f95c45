package unnamed;

/**
 * Stand-in for the MediaController runnables posted to the application looper: kind 0 hands the
 * new controller to its holder; any other kind (19, after the session's process died) releases it.
 */
public final class PostAction implements Runnable {
    public final LooperHandler holder;
    public final ControllerConnection controller;
    public final byte kind;

    public PostAction(LooperHandler holder, ControllerConnection controller, byte kind) {
        this.holder = holder;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                holder.setController(controller);
                return;
            default:
                controller.release();
        }
    }
}
