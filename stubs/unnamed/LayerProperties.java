package unnamed;

/**
 * Stand-in for a library holder of graphics-layer properties with flags: hasProperty(flag) and
 * hasFlag(flag) say whether a property is set.
 */
public final class LayerProperties {
    /** Bit n set: property flag n holds a value. */
    public long flags;
    public boolean clip;
    public Shape shape;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float pivotX;
    public float pivotY;
    public RenderEffect renderEffect;

    public boolean hasProperty(byte flag) {
        return hasFlag(flag);
    }

    public boolean hasFlag(int flag) {
        return (flags & (1L << flag)) != 0;
    }
}
