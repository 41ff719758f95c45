package unnamed;

/** Stand-in for the shared context the audio track infos of one group are built with. */
public final class ChunkContext {
    public final ChunkSource source;
    public final ChunkOptions options;

    public ChunkContext(ChunkSource source, ChunkOptions options) {
        this.source = source;
        this.options = options;
    }
}
