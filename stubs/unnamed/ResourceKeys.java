package unnamed;

/** Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under another renamed holder. */
public final class ResourceKeys {
    private ResourceKeys() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Equality.equal(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Equality.equal(a, b);
    }
}
