package unnamed;

/**
 * Stand-in for the R8 bag holding the suspend animation function whose frame is
 * AnimateContinuation. Its body is not known and nothing in the app starts it: a call, or the
 * frame's resume, ends at once.
 */
public final class AnimationRunner {
    private AnimationRunner() {
    }

    public static Object A(Object first, Object second, Object third, Continuation continuation) {
        if (continuation instanceof AnimateContinuation) {
            ResultKt.throwOnFailure(((AnimateContinuation) continuation).result);
        }
        return Unit.INSTANCE;
    }
}
