package unnamed;

/** Stand-in for a composable content lambda @Composable (onAction: () -> Unit) -> Unit. */
public interface ActionSlot {
    void render(Function0 action, ComposeContext composer, int changed);
}
