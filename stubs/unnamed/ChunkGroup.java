package unnamed;

/** Stand-in for DefaultTrackSelector.AudioTrackInfo: one selectable audio track of a group (not read here). */
public final class ChunkGroup {
    public ChunkGroup(int rendererIndex, TrackGroup group, int trackIndex, TrackSelectorParameters options, int formatSupport, boolean enabled, ChunkContext context, int offset) {
    }
}
