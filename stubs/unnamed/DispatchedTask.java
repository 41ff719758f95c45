package unnamed;

/**
 * Stand-in for kotlinx.coroutines.DispatchedTask: the task a dispatcher runs to resume the
 * continuation of a ResumableDispatch with the state it took.
 */
public abstract class DispatchedTask implements Runnable {
    // The state of a ResumableDispatch that holds no result.
    public static final Object UNDEFINED = new MarkerSymbol("UNDEFINED");

    public int resumeMode;

    protected DispatchedTask(int resumeMode) {
        this.resumeMode = resumeMode;
    }

    public abstract Continuation getDelegate();

    public abstract Object takeState();

    /**
     * Resumes even when the coroutine's Job is already cancelled, while kotlinx resumes a
     * cancellable task with a CancellationException instead.
     */
    @Override
    public final void run() {
        Object state = takeState();
        Object result = state instanceof CompletedExceptionally ? new Failure(((CompletedExceptionally) state).cause) : state;
        ((ResumableDispatch) getDelegate()).continuation.resumeWith(result);
    }

    // A failure escaping a resume is a bug in the resumed code: it goes to the thread.
    public final void handleFatalException(Throwable exception) {
        throw ResultKt.<RuntimeException>sneaky(exception);
    }
}
