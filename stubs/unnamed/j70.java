package unnamed;

/** Stand-in for DefaultTrackSelector.VideoTrackInfo: one selectable video track of a group (not read here). */
public final class j70 {
    public j70(int rendererIndex, fz2 group, int trackIndex, f70 parameters, int formatSupport, String mimeType, int sizeHint, boolean isWithinMaxVideoSize) {
    }
}
