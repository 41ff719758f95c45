package unnamed;

/** Stand-in for an R8 bag holding Intrinsics.areEqual; ResourceKeys is the one implementation. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object a, Object b) {
        return ResourceKeys.areEqual(a, b);
    }
}
