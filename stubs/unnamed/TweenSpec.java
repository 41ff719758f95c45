package unnamed;

/** Stand-in for androidx.compose.animation.core.TweenSpec(durationMillis, easing). */
public final class TweenSpec {
    /**
     * Drops duration and easing, which Compose's TweenSpec keeps.
     */
    public TweenSpec(int durationMillis, CubicBezierEasing easing) {
    }
}
