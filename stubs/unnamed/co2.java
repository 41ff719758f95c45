package unnamed;

/** Stand-in for androidx.media3.exoplayer.StandaloneMediaClock: keeps the playback parameters. */
public final class co2 {
    public rz1 d;

    public co2() {
        this.d = rz1.d;
    }

    /** setPlaybackParameters. */
    public void c(rz1 parameters) {
        this.d = parameters;
    }
}
