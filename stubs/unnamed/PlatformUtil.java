package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the androidx.media3.common.util.Util looper helpers the session code uses. */
public final class PlatformUtil {
    private PlatformUtil() {
    }

    /** The calling thread's looper, else the main looper. */
    public static Looper currentOrMainLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    /** Runs now when already on the handler's thread, else posts; false if the post failed. */
    public static boolean postOrRun(Handler handler, Runnable runnable) {
        if (!handler.getLooper().getThread().isAlive()) {
            return false;
        }
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
