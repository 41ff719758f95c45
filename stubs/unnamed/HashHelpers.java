package unnamed;

/** Stand-in for com.google.common.primitives.Longs.hashCode as the Media3 copies call it. */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
