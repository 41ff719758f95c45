package unnamed;

/** Stand-in for the IntRect(offset, size) builder. */
public final class IntRects {
    private IntRects() {
    }

    /** IntRect from a packed IntOffset (x high, y low) and a packed IntSize (width high, height low). */
    public static IntRect intRect(long offset, long size) {
        int left = (int) (offset >> 32);
        int top = (int) offset;
        return new IntRect(left, top, left + (int) (size >> 32), top + (int) size);
    }
}
