package unnamed;

/**
 * Stand-in for androidx.compose.foundation.layout.RowColumnParentData: a child's weight and its
 * own cross-axis alignment, gathered from its modifiers.
 */
public final class ChildLayoutData {
    public float weight;
    public boolean fill = true;
    public ChildAligner aligner;
}
