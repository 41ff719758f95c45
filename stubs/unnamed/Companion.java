package unnamed;

/** Stand-in for ComposeUiNode.Constructor under a renamed holder. */
public final class Companion {
    public static final NodeConstructor nodeConstructor = NodeConstructor.LAYOUT;

    private Companion() {
    }
}
