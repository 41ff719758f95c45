package unnamed;

/** Stand-in for androidx.media3.common.PlaybackParameters (d = normal speed and pitch); the copies only pass it on. */
public final class rz1 {
    public static final rz1 d = new rz1();
}
