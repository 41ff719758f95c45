package unnamed;

/** Stand-in for an R8 bag holding FastOutSlowInEasing. */
public final class Easings {
    public static final CubicBezierEasing FastOutSlowInEasing = new CubicBezierEasing(0.4f, 0f, 0.2f, 1f);

    private Easings() {
    }
}
