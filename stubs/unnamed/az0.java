package unnamed;

/**
 * Stand-in for the R8 bag holding the suspend animation function whose frame is
 * AnimateContinuation. Its body is not known and nothing in the app starts it: a call, or the
 * frame's resume, ends at once.
 */
public final class az0 {
    private az0() {
    }

    public static Object A(Object first, Object second, Object third, y00 continuation) {
        if (continuation instanceof AnimateContinuation) {
            nd1.B(((AnimateContinuation) continuation).result);
        }
        return Unit.INSTANCE;
    }
}
