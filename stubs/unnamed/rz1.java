package unnamed;

/** Stand-in for androidx.media3.common.PlaybackParameters: playback speed and pitch. */
public final class rz1 {
    /** Normal speed and pitch. */
    public static final rz1 d = new rz1(1f, 1f);

    public final float speed;
    public final float pitch;

    public rz1(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
