package unnamed;

/** Stand-in for a composable content lambda @Composable () -> Unit (render = invoke). */
public interface ContentSlot {
    void render(ComposeContext composer, int changed);
}
