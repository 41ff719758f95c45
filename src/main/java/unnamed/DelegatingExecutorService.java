/*
 * Presents an existing ExecutorService as an AbstractExecutorService. Execution, shutdown and
 * termination queries go straight to delegate, while submit builds its tasks through newTaskFor,
 * so each submitted task is a TaskWrapper. close shuts the delegate down and waits for it, unless
 * the delegate is the common ForkJoinPool.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends AbstractExecutorService implements AutoCloseable, ExecutorService {
    public final ExecutorService delegate;

    public DelegatingExecutorService(ExecutorService delegate) {
        // Fails with a NullPointerException at construction when delegate is null, rather than on
        // first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    public final TaskFuture submitTask(Callable callable) {
        // The cast relies on AbstractExecutorService.submit creating its task through newTaskFor
        // below, which returns a TaskWrapper.
        return (TaskFuture) super.submit(callable);
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Callable callable) {
        return (TaskFuture) super.submit(callable);
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable) {
        return (TaskFuture) super.submit(runnable);
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable, Object result) {
        return (TaskFuture) super.submit(runnable, result);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, timeUnit);
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // The common pool is never shut down here, and an already terminated delegate needs no
        // waiting.
        if (this.delegate != ForkJoinPool.commonPool() && !isTerminated()) {
            boolean interrupted = false;
            shutdown();
            boolean terminated = false;
            while (!terminated) {
                try {
                    // Waits in one-day steps until the delegate terminates; the loop has no
                    // overall time limit.
                    terminated = awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // On the first interrupt only, pending tasks are cancelled with shutdownNow
                    // and waiting continues; the interrupt status is restored after the loop so
                    // callers still see it.
                    if (!interrupted) {
                        shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final RunnableFuture newTaskFor(Callable callable) {
        return new TaskWrapper(callable);
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final RunnableFuture newTaskFor(Runnable runnable, Object result) {
        // Runnable tasks are turned into callables returning result, so both newTaskFor paths
        // produce the same wrapper type.
        return new TaskWrapper(Executors.callable(runnable, result));
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final String toString() {
        return super.toString() + "[" + this.delegate + "]";
    }
}
