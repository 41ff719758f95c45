package unnamed;

/**
 * Stand-in for androidx.compose.runtime.Recomposer under its obfuscated fields: c = stateLock,
 * d = runnerJob, e = closeCause, r = workContinuation, u = the state (RecomposerState values).
 */
public final class Recomposer {
    public final Object c = new Object();
    public Job d;
    public Throwable closeCause;
    public Object workContinuation;
    public final MutableStateFlow state = new StateCell(RecomposerState.Inactive);
}
