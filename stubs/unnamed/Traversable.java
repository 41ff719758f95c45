package unnamed;

/** Stand-in for androidx.compose.ui.node.TraversableNode: nodes found again by their key. */
public interface Traversable {
    Object getTraverseKey();
}
