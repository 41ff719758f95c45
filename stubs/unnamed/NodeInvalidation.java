package unnamed;

/** Stand-in for an R8 bag holding a node invalidation helper; the View stand-in redraws on its own. */
public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    public static void invalidate(FlaggedNode node) {
    }
}
