package unnamed;

/** Stand-in for DefaultTrackSelector.Parameters: the viewport the video size selection fits into. */
public final class f70 {
    /** Viewport width. */
    public final int i;
    /** Viewport height. */
    public final int j;
    /** Whether the viewport may be rotated to match a track. */
    public final boolean l;

    public f70(int viewportWidth, int viewportHeight, boolean orientationMayChange) {
        this.i = viewportWidth;
        this.j = viewportHeight;
        this.l = orientationMayChange;
    }
}
