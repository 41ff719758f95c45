package unnamed;

import com.audioplayer.app.MainActivity;

/**
 * Stand-in for androidx.lifecycle lifecycleScope: an activity's scope runs on the main thread and
 * its (supervisor) job is cancelled when the activity is destroyed.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static CoroutineScope newScope() {
        return new ContextScope(new Job(null, true).combine(CoroutineDispatcher.MAIN));
    }

    public static CoroutineScope scopeOf(MainActivity activity) {
        return activity.lifecycleScope;
    }

    // Cancels the scope's job, and so every coroutine launched in it.
    public static void cancel(CoroutineScope scope) {
        Entry job = scope.getCoroutineContext().lookup(Job.KEY);
        if (job instanceof Job) {
            ((Job) job).cancel(null);
        }
    }
}
