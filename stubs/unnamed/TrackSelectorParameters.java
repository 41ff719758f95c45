package unnamed;

/** Stand-in for DefaultTrackSelector.Parameters: the viewport the video size selection fits into. */
public final class TrackSelectorParameters {
    /** Viewport width. */
    public final int i;
    /** Viewport height. */
    public final int j;
    /** Whether the viewport may be rotated to match a track. */
    public final boolean l;

    public TrackSelectorParameters(int viewportWidth, int viewportHeight, boolean orientationMayChange) {
        this.i = viewportWidth;
        this.j = viewportHeight;
        this.l = orientationMayChange;
    }
}
