package unnamed;

/** Stand-in for androidx.media3.exoplayer.ExoPlaybackException: a player error of a type (2 = TYPE_UNEXPECTED). */
public final class ExoPlaybackException extends PlaybackException {
    /**
     * Drops type, which Media3 keeps in its type field.
     */
    public ExoPlaybackException(int type, Throwable cause, int errorCode) {
        super(cause == null ? null : cause.getMessage(), cause, errorCode);
    }
}
