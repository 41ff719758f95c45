package unnamed;

/**
 * Stand-in for androidx.compose.ui.unit.Constraints, packed into a long: min width, max width,
 * min height, max height, 16 bits each; 0xFFFF in a max means "unbounded" (INFINITY).
 */
public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int MAX_STORED = 0xFFFE;

    private Constraints() {
    }

    private static long field(int value) {
        if (value == INFINITY) {
            return 0xFFFFL;
        }
        // A value above 0xFFFE is cut to 0xFFFE and a negative one is raised to 0 in this stub,
        // while Compose's Constraints throws for a negative size or one too large to store.
        return Math.max(0, Math.min(MAX_STORED, value));
    }

    private static int read(long c, int shift) {
        int v = (int) ((c >>> shift) & 0xFFFFL);
        return v == 0xFFFF ? INFINITY : v;
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // A max below its min is quietly raised to the min in this stub, while Compose's
        // Constraints factory throws an IllegalArgumentException.
        if (maxWidth != INFINITY && maxWidth < minWidth) {
            maxWidth = minWidth;
        }
        if (maxHeight != INFINITY && maxHeight < minHeight) {
            maxHeight = minHeight;
        }
        return field(minWidth) << 48 | field(maxWidth) << 32 | field(minHeight) << 16 | field(maxHeight);
    }

    public static int minWidth(long c) {
        return read(c, 48);
    }

    public static int maxWidth(long c) {
        return read(c, 32);
    }

    public static int minHeight(long c) {
        return read(c, 16);
    }

    public static int maxHeight(long c) {
        return read(c, 0);
    }

    /** Constraints(minW, maxW, minH, maxH) with Kotlin defaults: mask bits 0-3 pick the default. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return of((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? INFINITY : maxHeight);
    }

    // A bound moved by delta, at least 0; an unbounded one stays unbounded.
    public static int addMax(int max, int delta) {
        return max == INFINITY ? INFINITY : Math.max(0, max + delta);
    }

    /** Constraints.offset(horizontal, vertical): grows (or shrinks) every bound. */
    public static long offset(int horizontal, int vertical, long c) {
        return of(Math.max(0, minWidth(c) + horizontal), addMax(maxWidth(c), horizontal),
                Math.max(0, minHeight(c) + vertical), addMax(maxHeight(c), vertical));
    }

    /** offset with Kotlin defaults: mask bit 0 leaves horizontal 0, bit 1 leaves vertical 0. */
    public static long copyWithOffset(int horizontal, int vertical, int mask, long c) {
        return offset((mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical, c);
    }

    public static int constrainWidth(long c, int width) {
        return Math.max(minWidth(c), Math.min(maxWidth(c), width));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(minHeight(c), Math.min(maxHeight(c), height));
    }

    /** These constraints narrowed to lie within outer (Constraints.constrain). */
    public static long constrain(long outer, long c) {
        return of(constrainWidth(outer, minWidth(c)), constrainWidth(outer, maxWidth(c)),
                constrainHeight(outer, minHeight(c)), constrainHeight(outer, maxHeight(c)));
    }

    public static long loosen(long c) {
        return of(0, maxWidth(c), 0, maxHeight(c));
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != INFINITY;
    }
}
