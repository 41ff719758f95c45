package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

/**
 * Stand-in for kotlinx.coroutines.Job. A plain job (a scope's)
 * is finished by cancelling it; a coroutine's job when its body ends. Either completes only after
 * all its children. Cancelling a job cancels its children.
 */
public class Job implements Entry {
    public static final Key KEY = new TaggedKey((byte) 74);

    public final Job parent;
    // A supervisor is not cancelled by a failing child (a lifecycle scope's job).
    public final boolean supervisor;
    private final ArrayList<Job> children = new ArrayList<>();
    private final ArrayList<Function1> handlers = new ArrayList<>();
    private final ArrayList<Function1> cancelHandlers = new ArrayList<>();
    private boolean cancelled;
    private boolean bodyDone;
    private boolean completed;
    private Throwable cause;

    public Job(Job parent, boolean supervisor) {
        this.parent = parent;
        this.supervisor = supervisor;
        if (parent != null) {
            parent.attachChild(this);
        }
    }

    @Override
    public final Key getKey() {
        return KEY;
    }

    public final synchronized boolean isActive() {
        return !cancelled && !completed;
    }

    public final synchronized boolean isCancelled() {
        return cancelled;
    }

    public final synchronized boolean isCompleted() {
        return completed;
    }

    // The exception a coroutine of this job sees once it is cancelled.
    public final synchronized CancellationException cancellationException() {
        // While the job is still active this builds a fresh CancellationException, unlike
        // kotlinx's getCancellationException, which throws IllegalStateException then.
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        CancellationException e = new CancellationException("Job was cancelled");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    public final void cancel(CancellationException cause) {
        cancelInternal(cause != null ? cause : new CancellationException("Job was cancelled"));
    }

    // The handler gets null after a normal completion, else the cause.
    public final DisposableHandle invokeOnCompletion(Function1 handler) {
        Throwable done;
        synchronized (this) {
            if (!completed) {
                handlers.add(handler);
                return () -> {
                    synchronized (Job.this) {
                        handlers.remove(handler);
                    }
                };
            }
            done = cause;
        }
        handler.apply(done);
        return NonDisposableHandle.INSTANCE;
    }

    // The handler gets the cause as soon as this job is cancelled (a suspended waiter wakes on it).
    public final DisposableHandle invokeOnCancel(Function1 handler) {
        Throwable why;
        synchronized (this) {
            if (!cancelled) {
                cancelHandlers.add(handler);
                return () -> {
                    synchronized (Job.this) {
                        cancelHandlers.remove(handler);
                    }
                };
            }
            why = cause;
        }
        handler.apply(why);
        return NonDisposableHandle.INSTANCE;
    }

    public final void cancelInternal(Throwable why) {
        ArrayList<Job> toCancel;
        ArrayList<Function1> toRun;
        synchronized (this) {
            if (cancelled || completed) {
                return;
            }
            cancelled = true;
            cause = why;
            if (!hasBody()) {
                bodyDone = true;
            }
            toCancel = new ArrayList<>(children);
            toRun = new ArrayList<>(cancelHandlers);
            cancelHandlers.clear();
        }
        for (Function1 handler : toRun) {
            handler.apply(why);
        }
        CancellationException forChildren = new CancellationException("Parent job is cancelled");
        forChildren.initCause(why);
        for (Job child : toCancel) {
            child.cancel(forChildren);
        }
        tryComplete();
    }

    // A coroutine's body has ended; failure is null on success.
    protected final void finishBody(Throwable failure) {
        synchronized (this) {
            bodyDone = true;
        }
        if (failure != null) {
            cancelInternal(failure);
        }
        tryComplete();
    }

    // A failing child cancels a plain parent; true if the parent takes over reporting it.
    protected final boolean childFailed(Throwable failure) {
        if (supervisor || failure instanceof CancellationException) {
            return false;
        }
        cancelInternal(failure);
        return hasBody();
    }

    protected boolean hasBody() {
        return false;
    }

    // Runs once the job and all its children are done.
    protected void onCompleted(Throwable cause) {
    }

    private void attachChild(Job child) {
        boolean cancelNow;
        synchronized (this) {
            children.add(child);
            cancelNow = cancelled || completed;
        }
        if (cancelNow) {
            child.cancel(new CancellationException("Parent job is " + (isCancelled() ? "cancelled" : "completed")));
        }
    }

    private void childCompleted(Job child) {
        synchronized (this) {
            children.remove(child);
        }
        tryComplete();
    }

    private void tryComplete() {
        ArrayList<Function1> toRun;
        Throwable done;
        synchronized (this) {
            if (completed || !bodyDone || !children.isEmpty()) {
                return;
            }
            completed = true;
            done = cause;
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        onCompleted(done);
        // A handler that throws ends this loop, so the later handlers and the parent's notice do
        // not run, unlike kotlinx, which runs them all and reports a CompletionHandlerException.
        for (Function1 handler : toRun) {
            handler.apply(done);
        }
        if (parent != null) {
            parent.childCompleted(this);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + (isCancelled() ? "{Cancelled}" : isCompleted() ? "{Completed}" : "{Active}");
    }
}
