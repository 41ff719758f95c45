package unnamed;

/** Stand-in for androidx.compose.ui.node.LayoutNode. */
public class LayoutNode implements ComposeUiNode {
    public boolean deactivated;
    public boolean remeasureRequested;
    public DensityScope density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    /**
     * This only records the request, while Compose's LayoutNode measures the node again right away
     * when it is attached.
     */
    public void forceRemeasure() {
        remeasureRequested = true;
    }
}
