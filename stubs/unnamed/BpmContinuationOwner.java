package unnamed;

/** Stand-in for the library owner of the suspend function b that BpmContinuation re-enters. */
public interface BpmContinuationOwner {
    Object b(Object target, float value, Function1 callback, Continuation continuation);
}
