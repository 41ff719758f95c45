package unnamed;

/** Stand-in for kotlinx.coroutines.Waiter: a receiver parked in a channel cell. */
public interface CancellationWaiter {
    void onCancellation(Cause segment, int index);
}
