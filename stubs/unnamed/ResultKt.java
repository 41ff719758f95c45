package unnamed;

/**
 * Stand-in for kotlin.ResultKt (throwOnFailure); an R8 bag that also holds a = a library
 * composable taking one content lambda.
 */
public final class ResultKt {
    private ResultKt() {
    }

    // A resumed state machine first rethrows the failure it was resumed with.
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            throw ResultKt.<RuntimeException>sneaky(((Failure) result).exception);
        }
    }

    // A composable that only composes its content, as Wrappers.apply.
    public static void a(SessionHolder content, ComposeScope composer, int changed) {
        Wrappers.apply(content, composer, changed);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
