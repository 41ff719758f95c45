package unnamed;

/** Stand-in for kotlinx.coroutines.internal.ContextScope: a scope over a fixed context. */
public final class ContextScope implements CoroutineScope {
    public final Context2 context;

    public ContextScope(Context2 context) {
        this.context = context;
    }

    @Override
    public Context2 getCoroutineContext() {
        return context;
    }
}
