package unnamed;

/** Stand-in for an R8 Function1 group of the Compose runtime (kind 29: the Recomposer's runner job completed). */
public final class e implements oo0 {
    public final i62 recomposer;
    public final Throwable cause;

    public e(i62 recomposer, Throwable cause, byte kind) {
        this.recomposer = recomposer;
        this.cause = cause;
    }

    @Override
    public Object b(Object throwable) {
        // The runner job ended: the Recomposer is shut down with the first cause seen.
        synchronized (recomposer.c) {
            recomposer.e = cause != null ? cause : (Throwable) throwable;
            recomposer.u.updateState(null, e62.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
