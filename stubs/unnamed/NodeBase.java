package unnamed;

/**
 * Stand-in for androidx.compose.ui.Modifier.Node: the per-element state object a node element
 * (NodeElementBase) creates and updates. The View stand-in applies modifiers itself, so a node
 * has only its lifecycle callbacks.
 */
public abstract class NodeBase {
    /** The layout node coordinator the node sits on (set by whoever attaches it). */
    public NodeCoordinator coordinator;

    /** Leaves the tree: onDetach runs. */
    public void detach() {
        // Runs onDetach without the attached check that Compose's Modifier.Node makes.
        onDetach();
    }

    public void onDetach() {
    }

    /** onReset: the node is reused for another element. */
    public void onAttachedReset() {
    }
}
