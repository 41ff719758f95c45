package unnamed;

/** Stand-in for DefaultTrackSelector.TrackInfo.Factory: the selectable tracks of one group. */
public interface TrackInfoFactory {
    ImmutableList create(int rendererIndex, TrackGroup group, int[] formatSupports);
}
