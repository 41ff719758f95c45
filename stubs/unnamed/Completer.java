package unnamed;

/** Stand-in for CallbackToFutureAdapter.Completer: completes its future once. */
public final class Completer {
    /** Tag. */
    public Object a;
    /** The future. */
    public SafeFuture b;
    /** The cancellation future. */
    public Object c;
    /** Set once a result was attempted. */
    public boolean d;

    public Completer(Object tag, SafeFuture future) {
        this.a = tag;
        this.b = future;
    }

    /** set: completes the future; the references are dropped once it took the value. */
    public boolean set(Object value) {
        d = true;
        SafeFuture future = b;
        boolean set = future != null && future.i.set(value);
        if (set) {
            a = null;
            b = null;
            c = null;
        }
        return set;
    }
}
