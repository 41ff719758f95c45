package unnamed;

/** Stand-in for DefaultTrackSelector.AudioTrackInfo: one selectable audio track of a group (not read here). */
public final class ChunkGroup {
    public ChunkGroup(int rendererIndex, fz2 group, int trackIndex, f70 options, int formatSupport, boolean enabled, ChunkContext context, int offset) {
    }
}
