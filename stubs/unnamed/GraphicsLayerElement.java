package unnamed;

/**
 * Stand-in for the graphicsLayer(...) element's properties: v/w scaleX/Y, x alpha, y shadow
 * elevation, z camera distance, A transform origin, B shape, C clip, D/E ambient/spot colour,
 * F compositing strategy, G blend value.
 */
public final class GraphicsLayerElement {
    public float v = 1f;
    public float w = 1f;
    public float x = 1f;
    public float y;
    public float z = 8f;
    public long A = TransformOrigin.b;
    public Shape B = RectangleShapes.RectangleShape;
    public boolean C;
    public long D;
    public long E;
    public byte F;
    public LayerColorFilter G;
}
