package unnamed;

/** Stand-in for kotlinx.coroutines.internal.Segment: a block of cells whose waiter may be cancelled. */
public abstract class Cause {
    // The waiter in cell index was cancelled.
    public abstract void onCancellation(int index);
}
