package unnamed;

/** Stand-in for the one graphics-layer scope the block-layer nodes share (reset before each use). */
public final class GraphicsLayerCache {
    public static GraphicsLayerScope sharedScope;

    private GraphicsLayerCache() {
    }
}
