package unnamed;

/** Stand-in for the source a Media3 chunk reader or track-info factory reads (opaque here). */
public final class ChunkSource {
}
