package unnamed;

/**
 * Stand-in for the graphicsLayer(...) element's properties.
 */
public final class GraphicsLayerElement {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float shadowElevation;
    public float cameraDistance = 8f;
    public long transformOrigin = TransformOrigin.Center;
    public Shape shape = RectangleShapes.RectangleShape;
    public boolean clip;
    /**
     * Both shadow colors default to 0, which is transparent, while Compose defaults them to black.
     */
    public long ambientShadowColor;
    public long spotShadowColor;
    public byte compositingStrategy;
    public LayerColorFilter blendValue;
}
