package unnamed;

/**
 * Stand-in for the graphicsLayer(...) element's properties: v/w scaleX/Y, x alpha, y shadow
 * elevation, z camera distance, A transform origin, B shape, C clip, D/E ambient/spot colour,
 * F compositing strategy, G blend value.
 */
public final class pi2 {
    public float v = 1f;
    public float w = 1f;
    public float x = 1f;
    public float y;
    public float z = 8f;
    public long A = wz2.b;
    public nh2 B = n13.M;
    public boolean C;
    public long D;
    public long E;
    public byte F;
    public b21 G;
}
