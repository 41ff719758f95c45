package unnamed;

/** Stand-in for the library owner of the suspend function SuspendInvokeContinuation re-enters. */
public interface SuspendOwner {
    Object suspend(long first, long second, Continuation continuation);
}
