package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for kotlinx.coroutines.CancellableContinuationImpl: resumed once, by a value or by
 * the cancellation of its job (which also frees the channel cell it waits in).
 */
public final class ReusableContinuation implements Continuation {
    private final Continuation delegate;
    private final AtomicBoolean resumed = new AtomicBoolean();
    // 0 undecided, 1 the caller suspended, 2 the result came first.
    private final AtomicInteger decision = new AtomicInteger();
    private volatile Object result;
    private Cause segment;
    private int index;
    private DisposableHandle jobHandle;

    public ReusableContinuation(Continuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    // The cell to free when this waiter is cancelled.
    public void onCancellation(Cause segment, int index) {
        this.segment = segment;
        this.index = index;
    }

    public void resume(Object value, Object onCancellation) {
        // The onCancellation argument is ignored; CancellableContinuationImpl calls it when a
        // value arrives after cancellation and is dropped.
        resumeWith(value);
    }

    @Override
    public void resumeWith(Object value) {
        // A second resume is silently ignored here, whereas CancellableContinuationImpl throws
        // IllegalStateException unless it was cancelled first.
        if (!resumed.compareAndSet(false, true)) {
            return;
        }
        complete(value);
    }

    // Nothing is pooled here, so there is nothing to release.
    public void releaseClaimedReusable() {
    }

    // SUSPENDED, or the value when it was resumed before the caller asked.
    public Object getResult() {
        if (decision.compareAndSet(0, 1)) {
            Job job = (Job) getContext().lookup(Job.KEY);
            if (job != null) {
                jobHandle = job.invokeOnCancel(cause -> {
                    cancel(job.cancellationException());
                    return Unit.INSTANCE;
                });
            }
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        ResultKt.throwOnFailure(result);
        return result;
    }

    private void cancel(Throwable cause) {
        if (!resumed.compareAndSet(false, true)) {
            return;
        }
        if (segment != null) {
            segment.onCancellation(index);
        }
        complete(new Failure(cause));
    }

    private void complete(Object value) {
        result = value;
        if (decision.compareAndSet(0, 2)) {
            return;
        }
        DisposableHandle handle = jobHandle;
        if (handle != null) {
            handle.dispose();
        }
        delegate.resumeWith(value);
    }
}
