package unnamed;

/** Stand-in for Modifier.graphicsLayer(scaleX, scaleY, alpha, ...): applied to the node's View. */
public final class GraphicsModifiers {
    private GraphicsModifiers() {
    }

    /**
     * translationX, shape and clip are dropped, while Compose's graphicsLayer applies them.
     */
    public static ModifierChain graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX,
            Object shape, boolean clip, int mask) {
        return ModifierChain.of(modifier, new ModifierElement.GraphicsElement(scaleX, scaleY, alpha));
    }
}
