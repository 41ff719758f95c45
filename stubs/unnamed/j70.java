package unnamed;

/** Stand-in for DefaultTrackSelector.VideoTrackInfo: one selectable video track of a group. */
public final class j70 {
    public final int rendererIndex;
    public final fz2 group;
    public final int trackIndex;
    public final f70 parameters;
    public final int formatSupport;
    public final String mimeType;
    public final int sizeHint;
    public final boolean isWithinMaxVideoSize;

    public j70(int rendererIndex, fz2 group, int trackIndex, f70 parameters, int formatSupport, String mimeType, int sizeHint, boolean isWithinMaxVideoSize) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.mimeType = mimeType;
        this.sizeHint = sizeHint;
        this.isWithinMaxVideoSize = isWithinMaxVideoSize;
    }
}
