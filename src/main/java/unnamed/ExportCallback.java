package unnamed;

/** Whether the export's coroutine was cancelled (the user pressed cancel): its job, found in the scope. */
public final class ExportCallback implements CancelCheck {
    public final g20 scope;
    public final byte kind;

    public ExportCallback(g20 scope, byte kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Boolean isCancelled() {
        Entry job = scope.getCoroutineContext().lookup(p01.KEY);
        return job instanceof p01 && ((p01) job).isCancelled();
    }
}
