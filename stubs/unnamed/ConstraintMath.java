package unnamed;

/** Stand-in for Constraints helpers under a renamed holder (copy, hasBoundedWidth, maxWidth). */
public final class ConstraintMath {
    private ConstraintMath() {
    }

    /** Constraints.copy(minW, maxW, minH, maxH) with Kotlin defaults: a mask bit keeps c's value. */
    public static long offsetConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask, long c) {
        return Constraints.of((mask & 1) != 0 ? Constraints.minWidth(c) : minWidth,
                (mask & 2) != 0 ? Constraints.maxWidth(c) : maxWidth,
                (mask & 4) != 0 ? Constraints.minHeight(c) : minHeight,
                (mask & 8) != 0 ? Constraints.maxHeight(c) : maxHeight);
    }

    public static boolean hasFixedSize(long c) {
        return Constraints.hasBoundedWidth(c);
    }

    public static int fixedSize(long c) {
        return Constraints.maxWidth(c);
    }

    public static int maxWidth(long c) {
        return Constraints.maxWidth(c);
    }
}
