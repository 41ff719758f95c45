package unnamed;

/** Stand-in for androidx.compose.ui.node.LayoutNode under its obfuscated members: U = deactivated, k() = forceRemeasure. */
public class LayoutNode implements ComposeUiNode {
    public boolean U;
    public boolean remeasureRequested;
    public DensityScope density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public void k() {
        remeasureRequested = true;
    }
}
