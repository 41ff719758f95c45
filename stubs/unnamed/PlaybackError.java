package unnamed;

import android.os.Bundle;

/** Stand-in for androidx.media3.session.SessionError: a result code (not read here). */
public final class PlaybackError {
    /**
     * The code is dropped here, unlike SessionError, which keeps it in its code field.
     */
    public PlaybackError(int code) {
    }

    public static PlaybackError fromBundle(Bundle bundle) {
        return new PlaybackError(bundle.getInt("0", 1000));
    }
}
