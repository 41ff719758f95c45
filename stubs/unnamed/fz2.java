package unnamed;

/** Stand-in for androidx.media3.common.TrackGroup: the formats of one group of tracks. */
public final class fz2 {
    /** Number of tracks. */
    public final int a;
    public final xn0[] d;

    public fz2(xn0... formats) {
        this.a = formats.length;
        this.d = formats;
    }
}
