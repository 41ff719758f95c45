package unnamed;

/**
 * Stand-in for an R8 bag of suspend animation functions. The View stand-in has no frame clock,
 * so an animation ends at once: animateDecay stops where it is and runs its frame block
 * once; animate goes straight to the target and tells its block.
 */
public final class SuspendAnimations {
    private SuspendAnimations() {
    }

    public static Object animateDecay(AnimationState state, Object decaySpec, boolean sequentialAnimation, Function1 block, Continuation continuation) {
        state.velocity = 0f;
        block.apply(state);
        return Unit.INSTANCE;
    }

    public static Object animate(float initialValue, float targetValue, float initialVelocity, Object animationSpec, Function2 block, Continuation continuation) {
        block.invoke(targetValue, 0f);
        return Unit.INSTANCE;
    }
}
