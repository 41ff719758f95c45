package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.IntRef: a mutable box a lambda captures. */
public final class IntHolder {
    public int value;
}
