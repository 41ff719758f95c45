package unnamed;

/** Stand-in for kotlin.coroutines.intrinsics IntrinsicsKt.intercepted. */
public final class ContinuationIntercepts {
    private ContinuationIntercepts() {
    }

    // The continuation wrapped so that resuming it runs on its context's dispatcher.
    public static Continuation intercepted(Continuation continuation) {
        return continuation instanceof ContinuationImpl ? ((ContinuationImpl) continuation).intercepted() : continuation;
    }
}
