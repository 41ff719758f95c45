package unnamed;

import android.util.Log;

/** Stand-in for the log line Media3's LibraryResult writes for a value type it does not know. */
public final class PlaybackLog {
    private PlaybackLog() {
    }

    public static void reportUnknownType() {
        Log.w("LibraryResult", "Unknown value type in bundle");
    }
}
