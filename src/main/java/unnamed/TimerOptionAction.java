package unnamed;

/** A sleep-timer option ("N minutes"): starts the timer, then closes the dialog. */
public final class TimerOptionAction implements Action {
    public final PlaybackController controller;
    public final int minutes;
    public final Action onDismiss;

    public TimerOptionAction(PlaybackController controller, int minutes, Action onDismiss) {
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
