package unnamed;

/** Stand-in for androidx.compose.animation.core.TweenSpec(durationMillis, easing). */
public final class k13 {
    public k13(int durationMillis, r20 easing) {
    }
}
