package unnamed;

/** Stand-in for androidx.media3.exoplayer.ExoPlaybackException: a player error with its type. */
public final class ph0 extends PlaybackException {
    /** 2 is TYPE_UNEXPECTED. */
    public final int type;

    public ph0(int type, Throwable cause, int errorCode) {
        super(cause == null ? null : cause.getMessage(), cause, errorCode);
        this.type = type;
    }
}
