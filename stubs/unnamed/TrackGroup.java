package unnamed;

/** Stand-in for androidx.media3.common.TrackGroup: the type and formats of one group of tracks. */
public final class TrackGroup {
    /** Number of tracks. */
    public final int length;
    public final Format[] formats;
    /** One of the C.TRACK_TYPE_* values, e.g. 1 for audio. */
    public final int trackType;

    /**
     * Media3's TrackGroup works out the type from its first format and rejects an empty list, but
     * this one takes both as given.
     */
    public TrackGroup(int trackType, Format... formats) {
        this.trackType = trackType;
        this.length = formats.length;
        this.formats = formats;
    }
}
