package unnamed;

/** Stand-in for androidx.media3.common.TrackGroup as track support checks read it. */
public final class TrackParams {
    /** One of the C.TRACK_TYPE_* values, e.g. 1 for audio. */
    public final int trackType;

    public TrackParams(int trackType) {
        this.trackType = trackType;
    }
}
