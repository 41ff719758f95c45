package unnamed;

/** Stand-in for CallbackToFutureAdapter.Completer: completes its future once. */
public final class Completer {
    public Object tag;
    public SafeFuture future;
    public Object cancellationFuture;
    /** Set once a result was attempted. */
    public boolean attemptedSetting;

    /**
     * Only set is imitated here; the library's Completer also offers setException and
     * setCancelled.
     */
    public Completer(Object tag, SafeFuture future) {
        this.tag = tag;
        this.future = future;
    }

    /** Completes the future; the references are dropped once it took the value. */
    public boolean set(Object value) {
        attemptedSetting = true;
        SafeFuture future = this.future;
        boolean set = future != null && future.delegate.set(value);
        if (set) {
            tag = null;
            this.future = null;
            cancellationFuture = null;
        }
        return set;
    }
}
