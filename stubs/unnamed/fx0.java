package unnamed;

/** Stand-in for an R8 bag holding throwIllegalStateException (b); Failures is the one implementation. */
public final class fx0 {
    private fx0() {
    }

    public static void b(String message) {
        Failures.illegalState(message);
    }
}
