package unnamed;

/** Stand-in for androidx.media3.common.PlaybackParameters (DEFAULT = normal speed and pitch); the copies only pass it on. */
public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters();
}
