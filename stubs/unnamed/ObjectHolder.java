package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef: a mutable box a lambda captures. */
public final class ObjectHolder {
    public Object value;
}
