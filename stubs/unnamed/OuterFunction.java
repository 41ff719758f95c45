package unnamed;

/** Stand-in for the library owner of the suspend function SuspendingContinuation re-enters. */
public interface OuterFunction {
    Object continueWith(y00 continuation);
}
