package unnamed;

/** Stand-in for androidx.compose.ui.text.TextRange (boxed): start in the high, end in the low 32 bits. */
public final class TextRange {
    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }

    /** TextRange.Zero. */
    public static final long ZERO = 0L;
    /** A Companion field the app's code reads and drops (it carries no meaning). */
    public static final int OFFSET = 0;

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    /** The smaller of start and end. */
    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    /** The larger of start and end. */
    public static int maxOf(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    public static String toString(long range) {
        return "TextRange(" + (int) (range >> 32) + ", " + (int) range + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return toString(packedValue);
    }
}
