package unnamed;

/**
 * Stand-in for kotlinx.coroutines.internal.ThreadContextKt. No context entry here carries
 * thread-local state, so there is nothing to install or restore.
 */
public final class ThreadContext {
    private ThreadContext() {
    }

    public static Object threadContextElements(CoroutineContext context) {
        return null;
    }

    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return null;
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
    }
}
