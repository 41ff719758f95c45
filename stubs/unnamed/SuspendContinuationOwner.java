package unnamed;

/** Stand-in for the library owner of the suspend function m that SuspendContinuation re-enters. */
public interface SuspendContinuationOwner {
    Object m(Object value, Continuation continuation);
}
