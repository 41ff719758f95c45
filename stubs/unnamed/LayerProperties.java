package unnamed;

/**
 * Stand-in for a library holder of graphics-layer properties with flags: v(flag) and w(flag)
 * say whether a property is set; H..Q are the float properties.
 */
public final class LayerProperties {
    /** Bit n set: property flag n holds a value. */
    public long flags;
    public boolean clip;
    public Shape shape;
    public float H;
    public float I;
    public float J;
    public float K;
    public float L;
    public float M;
    public float N;
    public float O;
    public float P;
    public float Q;
    public RenderEffect renderEffect;

    public boolean v(byte flag) {
        return w(flag);
    }

    public boolean w(int flag) {
        return (flags & (1L << flag)) != 0;
    }
}
