package unnamed;

/** Stand-in for an R8 bag holding throwIllegalStateException (m); Failures is the one implementation. */
public final class c40 {
    private c40() {
    }

    public static void m(String message) {
        Failures.illegalState(message);
    }
}
