package unnamed;

/** Stand-in for androidx.compose.animation.core.CubicBezierEasing(a, b, c, d). */
public final class r20 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public r20(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
