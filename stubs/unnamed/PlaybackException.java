package unnamed;

/** Stand-in for androidx.media3.common.PlaybackException: a player error with its error code. */
public class PlaybackException extends Exception {
    /** One of the ERROR_CODE_* values PlayerEventHandler names, e.g. 2005 for a missing file. */
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
