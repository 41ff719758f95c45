package unnamed;

/**
 * Stand-in for a renamed holder of node-tree helpers. A node sits on its coordinator (set by
 * whoever attaches it); the coordinator's layout node is the node's owner.
 */
public final class NodeTraversal {
    private NodeTraversal() {
    }

    /** requireCoordinator(kind): the coordinator the node sits on. */
    public static NodeCoordinator nearestNode(NodeBase node, int kind) {
        // Ignores kind and gives null when unset, while Compose's requireCoordinator throws when
        // the node has none.
        return node.coordinator;
    }

    public static NodeCoordinator childOf(NodeBase node, int kind) {
        return node.coordinator;
    }

    public static LayoutNode ownerOf(NodeBase node) {
        return node.coordinator.layoutInfo;
    }

    /** invalidateDraw: the View stand-in redraws on its own. */
    public static void invalidateNode(NodeBase node) {
    }
}
