package unnamed;

/** Stand-in for androidx.compose.ui.node.TraversableNode under its obfuscated name. */
public interface m03 extends Traversable {
}
