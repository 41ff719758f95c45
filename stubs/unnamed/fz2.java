package unnamed;

/** Stand-in for androidx.media3.common.TrackGroup: the type and formats of one group of tracks. */
public final class fz2 {
    /** Number of tracks. */
    public final int a;
    public final xn0[] d;
    /** One of the C.TRACK_TYPE_* values, e.g. 1 for audio. */
    public final int trackType;

    public fz2(int trackType, xn0... formats) {
        this.trackType = trackType;
        this.a = formats.length;
        this.d = formats;
    }
}
