package unnamed;

/** Stand-in for the shared context the audio track infos of one group are built with (not read here). */
public final class ChunkContext {
    public ChunkContext(ChunkSource source, TrackSelectorParameters options) {
    }
}
