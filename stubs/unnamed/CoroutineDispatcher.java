package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for kotlinx.coroutines.CoroutineDispatcher and its two instances: MAIN runs on the main
 * Looper (at once when already there, as Main.immediate), IO on a pool of background threads.
 */
public final class CoroutineDispatcher extends BaseLayer {
    public static final CoroutineDispatcher MAIN = new CoroutineDispatcher("Dispatchers.Main", null);
    /**
     * Here IO is an unbounded cached pool of daemon threads, while kotlinx's Dispatchers.IO caps
     * parallelism at 64 (or the core count, if larger) and shares threads with Default.
     */
    public static final CoroutineDispatcher IO = new CoroutineDispatcher("Dispatchers.IO", Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "io-worker");
        thread.setDaemon(true);
        return thread;
    }));

    private final String name;
    private final Executor executor;

    private CoroutineDispatcher(String name, Executor executor) {
        this.name = name;
        this.executor = executor;
    }

    public boolean isDispatchNeeded(CoroutineContext context) {
        return executor != null || Looper.myLooper() != Looper.getMainLooper();
    }

    public void dispatch(CoroutineContext context, Runnable block) {
        if (executor != null) {
            executor.execute(block);
        } else {
            new Handler(Looper.getMainLooper()).post(block);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
