package unnamed;

/** Stand-in for an R8 Function1 group of the Compose runtime (kind 29: the Recomposer's runner job completed). */
public final class RecomposerJobCompletion implements Function1 {
    public final Recomposer recomposer;
    public final Throwable cause;

    public RecomposerJobCompletion(Recomposer recomposer, Throwable cause, byte kind) {
        this.recomposer = recomposer;
        this.cause = cause;
    }

    @Override
    public Object apply(Object throwable) {
        // The runner job ended: the Recomposer is shut down with the first cause seen.
        synchronized (recomposer.stateLock) {
            recomposer.closeCause = cause != null ? cause : (Throwable) throwable;
            recomposer.state.updateState(null, RecomposerState.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
