package unnamed;

/** Stand-in for the library owner of the suspend function SuspendingContinuation2 re-enters. */
public interface CoroutineOwner {
    Object continueWith(y00 continuation);
}
