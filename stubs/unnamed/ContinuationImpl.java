package unnamed;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl. Resuming calls invokeSuspend
 * again; a finished invokeSuspend hands its result to the completion, up the chain without
 * recursion.
 */
public abstract class ContinuationImpl implements Continuation {
    private final Continuation completion;
    // The context, which SuspendLambda reads too.
    public CoroutineContext context;
    private Continuation intercepted;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
        this.context = completion == null ? Contexts.EMPTY : completion.getContext();
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    // This continuation wrapped so that a resume runs on the context's dispatcher.
    public final Continuation intercepted() {
        Continuation wrapped = intercepted;
        if (wrapped == null) {
            Entry dispatcher = getContext().lookup(BaseLayer.DEFAULT_INSTANCE);
            wrapped = dispatcher instanceof CoroutineDispatcher ? new ResumableDispatch((CoroutineDispatcher) dispatcher, this) : this;
            intercepted = wrapped;
        }
        return wrapped;
    }

    @Override
    public final void resumeWith(Object result) {
        ContinuationImpl current = this;
        Object param = result;
        while (true) {
            Continuation next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                outcome = new Failure(e);
            }
            if (next instanceof ContinuationImpl) {
                current = (ContinuationImpl) next;
                param = outcome;
            } else {
                // With no completion, the outcome is dropped here, a failure included, while
                // Kotlin's BaseContinuationImpl fails fast when it resumes without a completion.
                if (next != null) {
                    next.resumeWith(outcome);
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
