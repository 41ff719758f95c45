/*
 * Runs one of two sleep-timer actions on the shared PlaybackController, then always calls
 * onDismiss. Kind 0 sets the timer to 0 minutes. Every other kind reads the current
 * stopAtEndOfFile from the controller's state and writes its negation, so pressing it twice
 * restores the first value.
 */
package unnamed;

/**
 * The sleep-timer dialog's other actions (an R8 lambda group; kind picks the body), each closing
 * the dialog after: 0 "Turn off timer" (no countdown, no stop at the end of the file), 1 "End of
 * this file" (toggles stopping when the current item ends).
 */
public final class TimerEndAction implements Function0 {
    public final PlaybackController controller;
    public final Function0 onDismiss;
    public final byte kind;

    public TimerEndAction(PlaybackController controller, Function0 onDismiss, byte kind) {
        this.controller = controller;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                controller.setSleepTimer(0);
                break;
            default:
                controller.setStopAtEndOfFile(!((PlaybackState) controller.state.getValue()).stopAtEndOfFile);
                break;
        }
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
