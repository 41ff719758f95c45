package unnamed;

/** Stand-in for SubcomposeLayoutState. */
public final class SubcomposeState {
    public SubcomposeState(ReusePolicy policy) {
    }
}
