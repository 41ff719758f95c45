package unnamed;

/** Stand-in for androidx.media3.exoplayer.StandaloneMediaClock: keeps the playback parameters. */
public final class StandaloneMediaClock {
    public PlaybackParameters playbackParameters;

    public StandaloneMediaClock() {
        this.playbackParameters = PlaybackParameters.DEFAULT;
    }

    /**
     * Only stores the value; Media3's clock, when started, first rebases its position so time
     * already elapsed keeps the old speed.
     */
    public void setPlaybackParameters(PlaybackParameters parameters) {
        this.playbackParameters = parameters;
    }
}
