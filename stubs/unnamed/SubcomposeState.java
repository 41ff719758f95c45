package unnamed;

/** Stand-in for SubcomposeLayoutState. */
public final class SubcomposeState {
    public final ReusePolicy policy;

    public SubcomposeState(ReusePolicy policy) {
        this.policy = policy;
    }
}
