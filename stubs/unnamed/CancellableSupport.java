package unnamed;

/** Stand-in for kotlinx.coroutines getOrCreateCancellableContinuation. */
public final class CancellableSupport {
    private CancellableSupport() {
    }

    public static ReusableContinuation getOrCreateCancellable(y00 delegate) {
        return new ReusableContinuation(delegate);
    }
}
