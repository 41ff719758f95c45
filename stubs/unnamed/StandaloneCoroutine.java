package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for kotlinx.coroutines StandaloneCoroutine (launch) and DispatchedCoroutine
 * (withContext): the job, scope and completion of one started block. With a caller it hands the
 * block's result back to that continuation, resumed on the caller's dispatcher.
 */
public final class StandaloneCoroutine extends Job implements Continuation, CoroutineScope {
    public final CoroutineContext context;
    private final Continuation caller;
    // 0 undecided, 1 the caller suspended, 2 the result came first.
    private final AtomicInteger decision = new AtomicInteger();
    private Object outcome;

    public StandaloneCoroutine(CoroutineContext parentContext, Continuation caller) {
        super((Job) parentContext.lookup(Job.KEY), false);
        this.context = parentContext.combine(this);
        this.caller = caller;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    protected boolean hasBody() {
        return true;
    }

    // The block's body ended with this result.
    @Override
    public void resumeWith(Object result) {
        outcome = result;
        finishBody(result instanceof Failure ? ((Failure) result).exception : null);
    }

    // Runs the block as this coroutine's body: dispatched on its context's dispatcher, or right here.
    public void start(Function2 block, boolean dispatched) {
        Continuation body = CoroutineBuilders.create(block, this, this);
        (dispatched ? ContinuationIntercepts.intercepted(body) : body).resumeWith(Unit.INSTANCE);
    }

    // For withContext: SUSPENDED, or the result when the block finished without suspending.
    public Object resultOrSuspend() {
        if (decision.compareAndSet(0, 1)) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        ResultKt.throwOnFailure(outcome);
        return outcome;
    }

    @Override
    protected void onCompleted(Throwable cause) {
        if (cause != null && !(outcome instanceof Failure)) {
            outcome = new Failure(cancellationException());
        }
        if (caller == null) {
            // A failure of a launched coroutine goes to its parent, else to the exception handler.
            if (cause != null && !(cause instanceof CancellationException) && (parent == null || !parent.childFailed(cause))) {
                CoroutineBuilders.handleException(context, cause);
            }
            return;
        }
        if (decision.compareAndSet(0, 2)) {
            return;
        }
        Object result = outcome;
        Job callerJob = (Job) caller.getContext().lookup(Job.KEY);
        if (callerJob != null && callerJob.isCancelled() && !(result instanceof Failure)) {
            result = new Failure(callerJob.cancellationException());
        }
        ContinuationIntercepts.intercepted(caller).resumeWith(result);
    }
}
