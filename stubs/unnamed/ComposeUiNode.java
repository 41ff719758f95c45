package unnamed;

/** Stand-in for androidx.compose.ui.node.ComposeUiNode as a node setter receives it. */
public interface ComposeUiNode {
}
