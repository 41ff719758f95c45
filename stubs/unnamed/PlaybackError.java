package unnamed;

import android.os.Bundle;

/** Stand-in for androidx.media3.session.SessionError: a result code with its message. */
public final class PlaybackError {
    public final int code;
    public final String message;

    public PlaybackError(int code) {
        this(code, "no error message provided");
    }

    public PlaybackError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static PlaybackError fromBundle(Bundle bundle) {
        return new PlaybackError(bundle.getInt("0", 1000), bundle.getString("1", "no error message provided"));
    }
}
