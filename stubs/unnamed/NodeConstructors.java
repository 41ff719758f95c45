package unnamed;

/** Stand-in for ComposeUiNode.Constructor under a renamed holder. */
public final class NodeConstructors {
    public static final NodeConstructor LAYOUT_NODE = NodeConstructor.LAYOUT;

    private NodeConstructors() {
    }
}
