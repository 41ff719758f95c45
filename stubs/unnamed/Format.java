package unnamed;

/** Stand-in for androidx.media3.common.Format as the video size selection reads it. */
public final class Format {
    /** Width, or -1 when unknown. */
    public final int width;
    /** Height, or -1 when unknown. */
    public final int height;

    public Format(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
