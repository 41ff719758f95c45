package unnamed;

/** Stand-in for DefaultTrackSelector.AudioTrackInfo: one selectable audio track of a group. */
public final class ChunkGroup {
    public final int rendererIndex;
    public final ChunkSpec group;
    public final int trackIndex;
    public final ChunkOptions options;
    public final int formatSupport;
    public final boolean enabled;
    public final ChunkContext context;
    public final int offset;

    public ChunkGroup(int rendererIndex, ChunkSpec group, int trackIndex, ChunkOptions options, int formatSupport, boolean enabled, ChunkContext context, int offset) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.options = options;
        this.formatSupport = formatSupport;
        this.enabled = enabled;
        this.context = context;
        this.offset = offset;
    }
}
