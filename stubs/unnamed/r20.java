package unnamed;

/** Stand-in for androidx.compose.animation.core.CubicBezierEasing(a, b, c, d). */
public final class r20 {
    public r20(float a, float b, float c, float d) {
    }
}
