package unnamed;

/** Stand-in for kotlinx.coroutines.internal.ContextScope: a scope over a fixed context. */
public final class ContextScope implements CoroutineScope {
    public final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
