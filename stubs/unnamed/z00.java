package unnamed;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (q = invokeSuspend). Resuming calls
 * q again; a finished q hands its result to the completion, up the chain without recursion.
 */
public abstract class z00 implements y00 {
    private final y00 completion;
    // The context, as SuspendLambda's field i.
    public Context2 i;
    private y00 intercepted;

    public z00(y00 completion) {
        this.completion = completion;
        this.i = completion == null ? Contexts.EMPTY : completion.getContext();
    }

    public abstract Object q(Object result);

    @Override
    public Context2 getContext() {
        return i;
    }

    // This continuation wrapped so that a resume runs on the context's dispatcher.
    public final y00 intercepted() {
        y00 wrapped = intercepted;
        if (wrapped == null) {
            Entry dispatcher = getContext().lookup(BaseLayer.DEFAULT_INSTANCE);
            wrapped = dispatcher instanceof CoroutineDispatcher ? new ResumableDispatch((CoroutineDispatcher) dispatcher, this) : this;
            intercepted = wrapped;
        }
        return wrapped;
    }

    @Override
    public final void resumeWith(Object result) {
        z00 current = this;
        Object param = result;
        while (true) {
            y00 next = current.completion;
            Object outcome;
            try {
                outcome = current.q(param);
                if (outcome == h20.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                outcome = new q82(e);
            }
            if (next instanceof z00) {
                current = (z00) next;
                param = outcome;
            } else {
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
