package unnamed;

import android.util.Log;

/**
 * Stand-in for androidx.media3.common.util.Log (media part of this helper bag) and Compose's
 * Modifier.offset { } (layoutWith, the UI part).
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Modifier.offset { }: offset is read at layout time, as Modifiers.offset does. */
    public static Modifier layoutWith(Modifier modifier, Function1 offset) {
        return Modifiers.offset(modifier, offset);
    }

    public static void warn(String tag, String message, Exception e) {
        Log.w(tag, message, e);
    }
}
