/*
 * Owns the single export controller and the one scope every export runs in. start first shows a
 * loading state, then launches the run and remembers its job. When the job ends, a completion
 * handler resets a state still left loading and discards what a failed run wrote. cancel reads the
 * remembered job under the same class lock and cancels it.
 */
package unnamed;

import android.content.Context;

/**
 * The process-wide export controller, and the runs it does: each export runs in a scope of its own
 * on the IO threads, so it goes on while the screens change, and can be cancelled from any screen.
 */
public final class ExportService {
    /**
     * One scope for all runs, made once when the class loads and using the IO dispatcher.
     */
    private static final CoroutineScope SCOPE = new ContextScope(new Job(null, true).combine(CoroutineDispatcher.IO));
    private static ExportController instance;
    private static Job job;

    private ExportService() {
    }

    /**
     * Created lazily on first use and kept for the life of the process; the lock stops two threads
     * from building two controllers.
     */
    public static synchronized ExportController instance() {
        if (instance == null) {
            instance = new ExportController(new SourceResolver(AppContextHolder.context));
        }
        return instance;
    }

    /**
     * Starts the export that step makes (MediaInfoLoader state 4: space check, step.apply(context)
     * for the request, execute). The state shows it running at once; name and count label it.
     */
    public static void start(Function1 step, String name, int count) {
        Context context = AppContextHolder.context;
        StateCell state = instance().state;
        // Set before the launch, at index 0 and progress 0, so the screens show the run at once.
        state.updateState(null, new LoadingState(name, 0, count, 0.0f));
        Job started = CoroutineBuilders.launch(SCOPE, null, new MediaInfoLoader(context, step, null, (byte) 4), 1);
        synchronized (ExportService.class) {
            job = started;
        }
        // A run cancelled before it began, or one that broke off, must not stay "running".
        started.invokeOnCompletion(cause -> {
            Object value = state.getValue();
            if (value instanceof LoadingState) {
                // compareAndSet replaces only that same loading value, so a result written at the
                // same moment is never overwritten by idle.
                state.compareAndSet(value, ExportStates.IDLE);
            }
            // Whatever a SaveCallback step wrote is discarded unless the run ended in success,
            // which also covers a cancelled run.
            if (step instanceof SaveCallback && !(state.getValue() instanceof ExportSuccess)) {
                ((SaveCallback) step).discard(context);
            }
            return Unit.INSTANCE;
        });
    }

    /** Cancels the running export: it stops at its next check, removes what it wrote and ends idle. */
    public static void cancel() {
        Job running;
        synchronized (ExportService.class) {
            running = job;
        }
        // job is null until the first start, so there is nothing to cancel before then.
        if (running != null) {
            running.cancel(null);
        }
    }
}
