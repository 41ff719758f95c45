package unnamed;

/**
 * Stand-in for androidx.compose.runtime.Recomposer under its obfuscated fields: c = stateLock,
 * d = runnerJob, e = closeCause, r = workContinuation, u = the state (e62 values).
 */
public final class i62 {
    public final Object c = new Object();
    public p01 d;
    public Throwable e;
    public Object r;
    public final mo2 u = new StateCell(e62.Inactive);
}
