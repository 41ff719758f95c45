package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.LongRef (h = element): a variable shared with a lambda. */
public final class v62 {
    public long h;

    @Override
    public String toString() {
        return String.valueOf(h);
    }
}
