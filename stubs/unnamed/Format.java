package unnamed;

/** Stand-in for androidx.media3.common.Format as the video size selection reads it. */
public final class Format {
    /** Width, or -1 when unknown. */
    public final int v;
    /** Height, or -1 when unknown. */
    public final int w;

    public Format(int width, int height) {
        this.v = width;
        this.w = height;
    }
}
