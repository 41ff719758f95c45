package unnamed;

/** Stand-in for androidx.compose.ui.node.LayoutAwareModifierNode (told of remeasures and viewport changes). */
public interface LayoutAware {
    default void onRemeasured() {
    }

    default void onViewportChanged() {
    }
}
