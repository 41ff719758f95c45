package unnamed;

/** Stand-in for androidx.media3.exoplayer.ExoPlaybackException: a player error of a type (2 = TYPE_UNEXPECTED). */
public final class ph0 extends PlaybackException {
    public ph0(int type, Throwable cause, int errorCode) {
        super(cause == null ? null : cause.getMessage(), cause, errorCode);
    }
}
