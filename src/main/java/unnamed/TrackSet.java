package unnamed;

/** A set of selected track groups. */
public final class TrackSet {

  /** A {@link TrackSet} containing no groups. */
  public static final TrackSet EMPTY;

  public static final String FIELD_GROUPS;

  public final ImmutableList<TrackGroupInfo> groups;

  static {
    ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
    EMPTY = new TrackSet(EmptyGroups.EMPTY);
    String info = Util.INFO;
    // The bundle key is 0 in base 36, i.e. "0".
    FIELD_GROUPS = Integer.toString(0, 36);
  }

  /**
   * Constructs a TrackSet.
   *
   * @param groups The selected groups.
   */
  public TrackSet(EmptyGroups groups) {
    this.groups = ImmutableList.copyOf(groups);
  }

  /**
   * Returns whether this selection contains a selected group of the given type.
   *
   * <p>Only the first selected track of each group is considered.
   *
   * @param trackType The track type.
   * @return Whether the selection contains a selected group that matches the type.
   */
  public final boolean containsType(int trackType) {
    for (int i = 0; i < groups.size(); i++) {
      TrackGroupInfo trackGroupInfo = groups.get(i);
      // Only the first selected track of each group decides the match; a group with no selected
      // track never matches.
      for (boolean trackSelected : trackGroupInfo.supported) {
        if (trackSelected) {
          if (trackGroupInfo.params.trackType == trackType) {
            return true;
          }
          // Stop at the first selected track even when its type differs.
          break;
        }
      }
    }
    return false;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Exact class match, so only another TrackSet can be equal.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    TrackSet that = (TrackSet) obj;
    return groups.equals(that.groups);
  }

  @Override
  public final int hashCode() {
    return groups.hashCode();
  }
}
