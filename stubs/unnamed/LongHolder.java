package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.LongRef: a mutable box a lambda captures. */
public final class LongHolder {
    public long value;
}
