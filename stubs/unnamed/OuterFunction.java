package unnamed;

/** Stand-in for the library owner of the suspend function SuspendingContinuation re-enters: a CoroutineOwner. */
public interface OuterFunction extends CoroutineOwner {
}
