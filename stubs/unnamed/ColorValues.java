package unnamed;

/**
 * Stand-in for androidx.compose.ui.graphics.Color packing: an sRGB color is argb << 32. 0 and 16
 * (Color.Unspecified) mean "none".
 */
public final class ColorValues {
    private ColorValues() {
    }

    public static long of(int argb) {
        return ((long) argb) << 32;
    }

    public static boolean isSpecified(long color) {
        // Compose's isSpecified rejects only 16, not 0.
        return color != 0L && color != 16L;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
