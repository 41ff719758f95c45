/*
 * Answers whether the scope's coroutine job has been cancelled, by looking the job up in the
 * scope's context each time it is asked.
 */
package unnamed;

/** Whether the export's coroutine was cancelled (the user pressed cancel): its job, found in the scope. */
public final class ExportCallback implements CancelCheck {
    public final CoroutineScope scope;
    public final byte kind;

    public ExportCallback(CoroutineScope scope, byte kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Boolean isCancelled() {
        Entry job = scope.getCoroutineContext().lookup(Job.KEY);
        // When the context holds no job, the lookup gives nothing of type Job, and the answer is
        // false.
        return job instanceof Job && ((Job) job).isCancelled();
    }
}
