package unnamed;

/** Stand-in for DefaultTrackSelector.VideoTrackInfo: one selectable video track of a group (not read here). */
public final class VideoTrackInfo {
    /**
     * Every argument is dropped. The library derives bitrate and constraint checks from them.
     */
    public VideoTrackInfo(int rendererIndex, TrackGroup group, int trackIndex, TrackSelectorParameters parameters, int formatSupport, String mimeType, int sizeHint, boolean isWithinMaxVideoSize) {
    }
}
