package unnamed;

/**
 * Stand-in for androidx.compose.ui.node.DrawModifierNode with the BuildDrawCacheParams a
 * draw-with-cache node answers (density, size, layout direction).
 */
public interface DrawHandler {
    void draw(DrawScope drawScope);

    DensityScope getDensity();

    long getSize();

    LayoutDirection getLayoutDirection();
}
