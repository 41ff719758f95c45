package unnamed;

/** Stand-in for a renamed holder of node helpers: applyOwner tells a node its (new) owner. */
public final class ModifierNodes {
    private ModifierNodes() {
    }

    /** The owner is already stored on the node; the View stand-in has nothing to invalidate. */
    public static void applyOwner(OwnerNode node, NodeOwner owner) {
    }
}
