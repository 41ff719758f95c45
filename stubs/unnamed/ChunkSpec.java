package unnamed;

/** Stand-in for androidx.media3.common.TrackGroup as the audio track-info factory reads it. */
public final class ChunkSpec {
    /** Number of tracks in the group. */
    public final int count;

    public ChunkSpec(int count) {
        this.count = count;
    }
}
