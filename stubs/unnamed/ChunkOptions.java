package unnamed;

/** Stand-in for DefaultTrackSelector.Parameters as the audio track-info factory passes it on. */
public final class ChunkOptions {
}
