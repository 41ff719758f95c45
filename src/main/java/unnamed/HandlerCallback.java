/*
 * Answers whether a decode should stop: kind 0 reports a cancelled Job, and any other kind reports
 * that the Cancellable target is no longer active.
 */
package unnamed;

/**
 * A decode's isCancelled callback as a lambda group (also seen as JobCheck). kind 0 (playing
 * backwards): true once the job is cancelled. kind 1 (the waveform load): the decode stops once
 * the load's token no longer runs.
 */
public final class HandlerCallback implements Function0 {
    public final Object target;
    public final byte kind;

    public HandlerCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            // A null target never counts as cancelled.
            return target != null && ((Job) target).isCancelled();
        }
        return !((Cancellable) target).isActive();
    }
}
