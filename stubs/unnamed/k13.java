package unnamed;

/** Stand-in for androidx.compose.animation.core.TweenSpec(durationMillis, easing). */
public final class k13 {
    public final int durationMillis;
    public final r20 easing;

    public k13(int durationMillis, r20 easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
