package unnamed;

/** Stand-in for an R8 bag holding AnimationState(initialValue, initialVelocity) with Kotlin defaults (b). */
public final class AnimationStates {
    private AnimationStates() {
    }

    public static AnimationState b(float initialValue, float initialVelocity, int mask) {
        return new AnimationState(initialValue, initialVelocity);
    }
}
