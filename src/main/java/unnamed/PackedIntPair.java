/*
 * Packs two 32-bit ints into one long, the first in the high half and the second in the low half,
 * and provides component-wise addition and subtraction, equality and "(x, y)" formatting on that
 * packed form; instances wrap one such long with value equality.
 */
package unnamed;

public final class PackedIntPair {
    public final long packed;

    public static final long subtractPacked(long packed1, long packed2) {
        int x1 = (int) (packed1 >> 32);
        int y1 = (int) (packed1 & 0xFFFFFFFFL);
        int x2 = (int) (packed2 >> 32);
        int y2 = (int) (packed2 & 0xFFFFFFFFL);

        // Each component wraps independently in int arithmetic, with no borrow between halves.
        int resultX = x1 - x2;
        int resultY = y1 - y2;

        return (((long) resultX) << 32) | (resultY & 0xffffffffL);
    }

    public static final long addPacked(long packed1, long packed2) {
        int x1 = (int) (packed1 >> 32);
        int y1 = (int) (packed1 & 0xFFFFFFFFL);
        int x2 = (int) (packed2 >> 32);
        int y2 = (int) (packed2 & 0xFFFFFFFFL);

        int resultX = x1 + x2;
        int resultY = y1 + y2;

        // Masking the low half stops a negative y from sign-extending over x; for example (1, -1)
        // + (0, 1) gives (1, 0).
        return (((long) resultX) << 32) | (resultY & 0xffffffffL);
    }

    @Override
    public final boolean equals(Object other) {

        return other instanceof PackedIntPair && this.packed == (((PackedIntPair) other).packed);
    }

    @Override
    public final int hashCode() {

        long value = this.packed;
        return Long.hashCode(value);
    }

    public static String toPackedString(long packed) {
        int x = (int) (packed >> 32);
        int y = (int) (packed & 0xFFFFFFFFL);
        return Strings.join("(", x, ", ", y, ")");
    }

    public static final boolean isEqual(long packed1, long packed2) {
        return packed1 == packed2;
    }

    @Override
    public final String toString() {
        return toPackedString(this.packed);
    }

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

}
