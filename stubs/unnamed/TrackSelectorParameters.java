package unnamed;

/** Stand-in for DefaultTrackSelector.Parameters: the viewport the video size selection fits into. */
public final class TrackSelectorParameters {
    /** Viewport width. */
    public final int viewportWidth;
    /** Viewport height. */
    public final int viewportHeight;
    /** Whether the viewport may be rotated to match a track. */
    public final boolean viewportOrientationMayChange;

    public TrackSelectorParameters(int viewportWidth, int viewportHeight, boolean orientationMayChange) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.viewportOrientationMayChange = orientationMayChange;
    }
}
