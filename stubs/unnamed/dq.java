package unnamed;

/** Stand-in for CallbackToFutureAdapter.Completer: completes its future once. */
public final class dq {
    /** Tag. */
    public Object a;
    /** The future. */
    public fq b;
    /** The cancellation future. */
    public Object c;
    /** Set once a result was attempted. */
    public boolean d;

    public dq(Object tag, fq future) {
        this.a = tag;
        this.b = future;
    }

    /** set: completes the future; the references are dropped once it took the value. */
    public boolean a(Object value) {
        d = true;
        fq future = b;
        boolean set = future != null && future.i.set(value);
        if (set) {
            a = null;
            b = null;
            c = null;
        }
        return set;
    }
}
