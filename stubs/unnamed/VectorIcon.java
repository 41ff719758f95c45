package unnamed;

/** Stand-in for androidx.compose.ui.graphics.vector.ImageVector under a renamed name; IconImage implements it. */
public interface VectorIcon {
}
