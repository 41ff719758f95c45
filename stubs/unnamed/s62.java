package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.BooleanRef (h = element): a variable shared with a lambda. */
public final class s62 {
    public boolean h;

    @Override
    public String toString() {
        return String.valueOf(h);
    }
}
