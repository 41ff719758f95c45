package unnamed;

/** Stand-in for a Transition as a deferred animation asks it: whether it is seeking (isReady) and its current segment. */
public interface AtomicPredicate {
    boolean isReady();

    TransitionSegment currentKey();
}
