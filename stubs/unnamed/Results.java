package unnamed;

/** Stand-in for kotlin.Result's exceptionOrNull on a raw result. */
public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
