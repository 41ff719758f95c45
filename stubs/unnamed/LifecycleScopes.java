package unnamed;

import com.audioplayer.app.MainActivity;

/**
 * Stand-in for androidx.lifecycle lifecycleScope: an activity's scope runs on the main thread and
 * its (supervisor) job is cancelled when the activity is destroyed.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static g20 newScope() {
        return new ContextScope(new p01(null, true).combine(CoroutineDispatcher.MAIN));
    }

    public static g20 scopeOf(MainActivity activity) {
        return activity.lifecycleScope;
    }

    // Cancels the scope's job, and so every coroutine launched in it.
    public static void cancel(g20 scope) {
        Entry job = scope.getCoroutineContext().lookup(p01.KEY);
        if (job instanceof p01) {
            ((p01) job).a(null);
        }
    }
}
