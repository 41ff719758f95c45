package unnamed;

/** Stand-in for an R8 bag holding AnimationState(initialValue, initialVelocity) with Kotlin defaults. */
public final class AnimationStates {
    private AnimationStates() {
    }

    public static AnimationState animationState(float initialValue, float initialVelocity, int mask) {
        // The mask is ignored here, whereas Kotlin would use 0f for a defaulted velocity.
        return new AnimationState(initialValue, initialVelocity);
    }
}
