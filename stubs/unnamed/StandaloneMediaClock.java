package unnamed;

/** Stand-in for androidx.media3.exoplayer.StandaloneMediaClock: keeps the playback parameters. */
public final class StandaloneMediaClock {
    public PlaybackParameters d;

    public StandaloneMediaClock() {
        this.d = PlaybackParameters.DEFAULT;
    }

    /** setPlaybackParameters. */
    public void c(PlaybackParameters parameters) {
        this.d = parameters;
    }
}
