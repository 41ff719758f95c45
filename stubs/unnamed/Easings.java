package unnamed;

/** Stand-in for an R8 bag holding FastOutSlowInEasing (a). */
public final class Easings {
    public static final CubicBezierEasing a = new CubicBezierEasing(0.4f, 0f, 0.2f, 1f);

    private Easings() {
    }
}
