package unnamed;

/** Stand-in for DefaultTrackSelector.TrackInfo.Factory as the audio track infos are built. */
public interface GroupCreator {
    ImmutableList createGroups(int groupIndex, ChunkSpec chunkSpec, int[] sizeHints);
}
