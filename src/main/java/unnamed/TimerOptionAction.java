/*
 * Each instance holds one minutes value fixed at construction; invoke passes it to setSleepTimer
 * before calling onDismiss, so the timer is set before the dialog closes.
 */
package unnamed;

/** A sleep-timer option ("N minutes"): starts the timer, then closes the dialog. */
public final class TimerOptionAction implements Function0 {
    public final PlaybackController controller;
    public final int minutes;
    public final Function0 onDismiss;

    public TimerOptionAction(PlaybackController controller, int minutes, Function0 onDismiss) {
        this.controller = controller;
        this.minutes = minutes;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        controller.setSleepTimer(minutes);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
