package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.BooleanRef: a mutable box a lambda captures. */
public final class BooleanHolder {
    public boolean value;
}
