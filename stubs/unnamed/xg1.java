package unnamed;

/** Stand-in for an R8 bag holding AnimationState(initialValue, initialVelocity) with Kotlin defaults (b). */
public final class xg1 {
    private xg1() {
    }

    public static ad b(float initialValue, float initialVelocity, int mask) {
        return new ad(initialValue, initialVelocity);
    }
}
