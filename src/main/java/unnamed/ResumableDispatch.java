/*
 * Wraps a continuation so that it resumes through a coroutine dispatcher. `resumeWith` turns a
 * failed result into `CompletedExceptionally`, then takes one of three paths. It stores the value
 * in `state` and dispatches itself, or it queues itself on the thread's event loop, or it resumes
 * the inner continuation inline with thread context elements installed and then drains queued
 * unconfined work. `takeState` hands back the stored value and resets it to `UNDEFINED`. The
 * static initializer records the offset of the volatile reusable field for Unsafe access.
 */
package unnamed;

public final class ResumableDispatch extends DispatchedTask implements CallerFrame, Continuation {

    private volatile Object _reusableCancellableContinuation$volatile;

    public Object state;
    public final Continuation continuation;
    public final CoroutineDispatcher dispatcher;
    public final Object countOrElement;

    public ResumableDispatch(CoroutineDispatcher dispatcher, Continuation continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.state = DispatchedTask.UNDEFINED;
        // Computed once from the inner continuation's context and reused on each inline resume to
        // set up thread context elements.
        this.countOrElement = ThreadContext.threadContextElements(continuation.getContext());
    }

    @Override
    public final CallerFrame getCallerFrame() {
        // Exposes the inner continuation as the caller frame only when it is one; otherwise
        // returns null.
        return this.continuation instanceof CallerFrame ? (CallerFrame) this.continuation : null;
    }

    @Override
    public final Continuation getDelegate() {
        return this;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        Object obj;
        Throwable th = Results.exceptionOrNull(result);
        if (th == null) {
            obj = result;
        } else {
            obj = new CompletedExceptionally(th, false);
        }
        Continuation continuation = this.continuation;
        CoroutineContext context = continuation.getContext();
        CoroutineDispatcher dispatcher = this.dispatcher;
        if (dispatcher.isDispatchNeeded(context)) {
            // The value is stored before dispatching because the task run later reads it back
            // through `takeState`, not from the argument.
            this.state = obj;
            this.resumeMode = 0;
            dispatcher.dispatch(continuation.getContext(), this);
            return;
        }
        EventLoop eventLoop = ThreadLocals.eventLoop();
        // An unconfined event loop is already running on this thread: queue instead of nesting
        if (eventLoop.useCount >= 4294967296L) {
            this.state = obj;
            this.resumeMode = 0;
            eventLoop.dispatchUnconfined(this);
            return;
        }
        // Marks the loop as in use before resuming inline; the decrement in the outer finally
        // undoes it on every path, including failure.
        eventLoop.incrementUseCount(true);
        try {
            CoroutineContext resumeContext = continuation.getContext();
            // Installs this continuation's thread context elements for the inline resume; the
            // inner finally restores the previous values even when `resumeWith` throws.
            Object updateThreadContext = ThreadContext.updateThreadContext(resumeContext, this.countOrElement);
            try {
                continuation.resumeWith(result);
            } finally {
                ThreadContext.restoreThreadContext(resumeContext, updateThreadContext);
            }
            // Runs unconfined tasks queued during the resume, one per call, until
            // `processUnconfinedEvent` reports none left.
            do {
            } while (eventLoop.processUnconfinedEvent());
        } catch (Throwable fatal) {
            // A failure from resuming or draining is fatal: the continuation is not resumed again.
            handleFatalException(fatal);
        } finally {
            eventLoop.decrementUseCount(true);
        }
    }

    @Override
    public final Object takeState() {
        Object obj = this.state;
        // Resetting to `UNDEFINED` means a second take cannot see the same value again.
        this.state = DispatchedTask.UNDEFINED;
        return obj;
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + DebugStrings.toDebugString(this.continuation) + ']';
    }

    static {
        try {
            // Looks the field up by reflection once per class load; any failure is rethrown
            // unchanged through the unchecked helper below.
            reusableOffset = UnsafeAccess.UNSAFE.objectFieldOffset(ResumableDispatch.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final long reusableOffset;

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to `T` is erased, so the original throwable escapes as is, and the declared
        // return type lets callers write `throw`.
        throw (T) thrown;
    }
}
