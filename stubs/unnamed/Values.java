package unnamed;

/** Stand-in for a renamed holder of Intrinsics.areEqual and an Int-to-Long widening used by Saver restores. */
public final class Values {
    private Values() {
    }

    public static boolean areEqual(Object a, Object b) {
        return ResourceKeys.areEqual(a, b);
    }

    public static long toLong(Integer value) {
        return value.longValue();
    }
}
