package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for MonotonicFrameClock (of = the clock of a context, awaitFrame = withFrameNanos):
 * the next frame is the next turn of the main Looper; the caller is resumed with onFrame's result.
 */
public final class FrameClocks {
    private static final FrameClocks MAIN = new FrameClocks();
    private Handler handler;

    private FrameClocks() {
    }

    /**
     * The context is ignored here; Compose takes the clock from the context and throws when it has
     * none.
     */
    public static FrameClocks of(CoroutineContext context) {
        return MAIN;
    }

    public Object awaitFrame(Function1 onFrame, Continuation continuation) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(() -> continuation.resumeWith(onFrame.apply(System.nanoTime())));
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
