package unnamed;

/** Stand-in for androidx.compose.ui.node.TraversableNode. */
public interface TraversableNode extends Traversable {
}
