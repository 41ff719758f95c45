package unnamed;

public final class DeferredAction implements Function0 {
    public final byte kind;
    public final boolean notify;
    public final Object target;

    public DeferredAction(byte kind, Object target, boolean notify) {
        this.kind = kind;
        this.notify = notify;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        byte kind = this.kind;
        boolean notify = this.notify;
        // Kind 0 treats the target as a Function0 and any other kind as a Reporter. With notify
        // false, both branches do nothing and return Unit.
        switch (kind) {
            case 0:
                Function0 action = (Function0) target;
                if (notify) {
                    action.invoke();
                }
                return unit;
            default:
                Reporter reporter = (Reporter) target;
                if (notify) {
                    Notifier notifier = reporter.getNotifier();
                    // A reporter without a notifier is skipped.
                    if (notifier != null) {
                        ((ChannelBuffer) notifier).trySend(unit);
                    }
                }
                return unit;
        }
    }
}
