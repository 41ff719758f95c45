package unnamed;

/** Stand-in for kotlin.coroutines.intrinsics IntrinsicsKt.intercepted. */
public final class ContinuationIntercepts {
    private ContinuationIntercepts() {
    }

    // The continuation wrapped so that resuming it runs on its context's dispatcher.
    public static y00 intercepted(y00 continuation) {
        return continuation instanceof z00 ? ((z00) continuation).intercepted() : continuation;
    }
}
