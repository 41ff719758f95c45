package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.IntRef (h = element): a variable shared with a lambda. */
public final class u62 {
    public int h;

    @Override
    public String toString() {
        return String.valueOf(h);
    }
}
