package unnamed;

/** Stand-in for androidx.compose.ui.unit.DpOffset's x, y and toString on the packed value. */
public final class DpOffsets {
    private DpOffsets() {
    }

    public static float x(long offset) {
        return PackedFloats.high(offset);
    }

    public static float y(long offset) {
        return PackedFloats.low(offset);
    }

    public static String toString(long offset) {
        // There is no case for DpOffset.Unspecified, which Compose prints by that name instead of
        // as two lengths.
        return "(" + x(offset) + ".dp, " + y(offset) + ".dp)";
    }
}
