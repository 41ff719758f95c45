package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** Stand-in for Guava's TrustedListenableFutureTask: a runnable future of one callable. */
public final class TaskWrapper extends FutureTask<Object> implements TaskFuture {
    public TaskWrapper(Callable callable) {
        super(callable);
    }
}
