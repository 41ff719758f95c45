package unnamed;

/** Stand-in for the library owner of the suspend function ResultContinuation re-enters. */
public interface SuspendingSource {
    Object run(Object first, Object second, Continuation continuation);
}
