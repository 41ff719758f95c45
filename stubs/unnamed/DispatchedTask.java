package unnamed;

/**
 * Stand-in for kotlinx.coroutines.DispatchedTask: the task a dispatcher runs to resume the
 * continuation of a ResumableDispatch with the state it took.
 */
public abstract class DispatchedTask implements Runnable {
    // The state of a ResumableDispatch that holds no result.
    public static final Object UNDEFINED = new Object() {
        @Override
        public String toString() {
            return "UNDEFINED";
        }
    };

    public int resumeMode;

    protected DispatchedTask(int resumeMode) {
        this.resumeMode = resumeMode;
    }

    public abstract y00 getDelegate();

    public abstract Object takeState();

    @Override
    public final void run() {
        ResumableDispatch delegate = (ResumableDispatch) getDelegate();
        Object state = takeState();
        Object result = state instanceof CompletedExceptionally ? new q82(((CompletedExceptionally) state).cause) : state;
        y00 continuation = delegate.continuation;
        Context2 context = continuation.getContext();
        Object old = ThreadContext.updateThreadContext(context, delegate.countOrElement);
        try {
            continuation.resumeWith(result);
        } catch (Throwable e) {
            resumeWithException(e);
        } finally {
            ThreadContext.restoreThreadContext(context, old);
        }
    }

    // A failure escaping a resume is a bug in the resumed code: it goes to the thread.
    public final void resumeWithException(Throwable exception) {
        throw nd1.<RuntimeException>sneaky(exception);
    }
}
