package unnamed;

/**
 * Stand-in for ReusableGraphicsLayerScope as the block-layer node uses it: the layer's size, the
 * block recorded for drawing and whether it is valid; reset() brings every property back.
 */
public final class GraphicsLayerScope extends ReusableGraphicsLayerScope {
    public long size;
    public Block block;
    public boolean valid = true;

    public void reset() {
        mutatedFields = 0;
        alpha = 1f;
        scaleX = 1f;
        scaleY = 1f;
        translationX = 0f;
        translationY = 0f;
        shadowElevation = 0f;
        rotationX = 0f;
        rotationY = 0f;
        rotationZ = 0f;
        cameraDistance = 8f;
        transformOrigin = TransformOrigin.Center;
        shape = RectangleShapes.RectangleShape;
        clip = false;
        ambientShadowColor = 0xFF000000L << 32;
        spotShadowColor = 0xFF000000L << 32;
        compositingStrategy = 0;
        renderEffect = null;
        blendValue = null;
        size = 9205357640488583168L;
        block = null;
        valid = true;
    }
}
