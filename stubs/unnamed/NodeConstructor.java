package unnamed;

/** Stand-in for ComposeUiNode.Constructor: makes the layout node a node group creates. */
public final class NodeConstructor {
    public static final NodeConstructor LAYOUT = new NodeConstructor();

    private NodeConstructor() {
    }

    public UiNode create(ComposeContext composer) {
        return new UiNode(composer, UiNode.LAYOUT);
    }
}
