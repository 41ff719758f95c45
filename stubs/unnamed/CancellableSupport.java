package unnamed;

/** Stand-in for kotlinx.coroutines getOrCreateCancellableContinuation. */
public final class CancellableSupport {
    private CancellableSupport() {
    }

    public static ReusableContinuation getOrCreateCancellable(Continuation delegate) {
        // Always a new wrapper, whereas kotlinx may reuse the one a dispatched continuation
        // caches.
        return new ReusableContinuation(delegate);
    }
}
