package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef (h = element): a variable shared with a lambda. */
public final class w62 {
    public Object h;

    @Override
    public String toString() {
        return String.valueOf(h);
    }
}
