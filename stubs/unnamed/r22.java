package unnamed;

/** Stand-in for an R8 bag holding throwIllegalStateException (b); Failures is the one implementation. */
public final class r22 {
    private r22() {
    }

    public static void b(String message) {
        Failures.illegalState(message);
    }
}
