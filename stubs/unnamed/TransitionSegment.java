package unnamed;

/** Stand-in for androidx.compose.animation.core.Transition.Segment: from the first state to the second. */
public final class TransitionSegment {
    public final Object first;
    public final Object second;

    public TransitionSegment(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
