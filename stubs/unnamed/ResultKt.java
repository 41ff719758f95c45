package unnamed;

/**
 * Stand-in for kotlin.ResultKt (throwOnFailure).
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

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
