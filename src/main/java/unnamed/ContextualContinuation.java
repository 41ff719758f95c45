/*
 * Runs a continuation under a substitute coroutine context: getContext returns the given context,
 * resumeWith passes results straight to the wrapped continuation, and the caller frame is the
 * delegate itself when it is a CallerFrame, otherwise null.
 */
package unnamed;

public final class ContextualContinuation implements Continuation, CallerFrame {
    public final Continuation delegate;
    public final CoroutineContext context;

    public ContextualContinuation(Continuation format, CoroutineContext ctx) {
        this.delegate = format;
        this.context = ctx;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation d = this.delegate;
        if (d instanceof CallerFrame) {
            return (CallerFrame) d;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
