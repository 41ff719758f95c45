package unnamed;

/** Stand-in for the shadow graphics-layer element: a = shape, b = clip, c/d = ambient/spot colour. */
public final class ShadowElement {
    public final Shape a;
    public final boolean b;
    public final long c;
    public final long d;

    public ShadowElement(Shape shape, boolean clip, long ambientColor, long spotColor) {
        this.a = shape;
        this.b = clip;
        this.c = ambientColor;
        this.d = spotColor;
    }
}
