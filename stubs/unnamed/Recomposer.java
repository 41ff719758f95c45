package unnamed;

/**
 * Stand-in for androidx.compose.runtime.Recomposer: its state lock, runner job, close cause, work
 * continuation and state (RecomposerState values).
 */
public final class Recomposer {
    public final Object stateLock = new Object();
    public Job runnerJob;
    public Throwable closeCause;
    public Object workContinuation;
    public final MutableStateFlow state = new StateCell(RecomposerState.Inactive);
}
