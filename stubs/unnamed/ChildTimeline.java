package unnamed;

/** Stand-in for MediaSourceInfoHolder: a playlist item's timeline and uid. */
public interface ChildTimeline {
    Timeline getTimeline();

    Object getUid();
}
