package unnamed;

/** Stand-in for androidx.compose.animation.core.CubicBezierEasing(a, b, c, d). */
public final class CubicBezierEasing {
    /**
     * The four control values are dropped, while Compose's CubicBezierEasing keeps them to compute
     * the curve in transform.
     */
    public CubicBezierEasing(float a, float b, float c, float d) {
    }
}
