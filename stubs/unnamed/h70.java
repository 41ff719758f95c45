package unnamed;

/** Stand-in for DefaultTrackSelector.TrackInfo.Factory: the selectable tracks of one group. */
public interface h70 {
    ImmutableList e(int rendererIndex, fz2 group, int[] formatSupports);
}
