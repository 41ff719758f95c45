package unnamed;

/**
 * Stand-in for an R8 bag: O = updateChangedFlags (ChangedFlags), a = IntRect(offset, size),
 * l = checkArgument (Checks).
 */
public final class wy0 {
    private wy0() {
    }

    public static int O(int flags) {
        return ChangedFlags.update(flags);
    }

    /** IntRect from a packed IntOffset (x high, y low) and a packed IntSize (width high, height low). */
    public static IntRect a(long offset, long size) {
        int left = (int) (offset >> 32);
        int top = (int) offset;
        return new IntRect(left, top, left + (int) (size >> 32), top + (int) size);
    }

    public static void l(boolean condition) {
        Checks.checkArgument(condition);
    }
}
