package unnamed;

/** Stand-in for Kotlin's error(message) as R8 outlined it: throws IllegalStateException. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        fail(message);
    }
}
