package unnamed;

/** Stand-in for an R8 bag holding throwIllegalStateException (c); Failures is the one implementation. */
public final class ix0 {
    private ix0() {
    }

    public static void c(String message) {
        Failures.illegalState(message);
    }
}
