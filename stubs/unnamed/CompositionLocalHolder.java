package unnamed;

/**
 * Stand-in for a renamed holder of ComposeUiNode.Constructor (the layout node factory under
 * several names). An instance stands for a library CompositionLocal holder object.
 */
public final class CompositionLocalHolder {
    public static final NodeConstructor CONTEXT = NodeConstructor.LAYOUT;
    public static final NodeConstructor UPDATE_BLOCK = NodeConstructor.LAYOUT;
    public static final NodeConstructor Default = NodeConstructor.LAYOUT;
    public static final NodeConstructor nodeFactory = NodeConstructor.LAYOUT;

    public CompositionLocalHolder(int kind) {
    }
}
