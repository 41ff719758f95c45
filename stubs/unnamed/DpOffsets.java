package unnamed;

/** Stand-in for androidx.compose.ui.unit.DpOffset's x (a), y (b) and toString (c) on the packed value. */
public final class DpOffsets {
    private DpOffsets() {
    }

    public static float a(long offset) {
        return PackedFloats.high(offset);
    }

    public static float b(long offset) {
        return PackedFloats.low(offset);
    }

    public static String c(long offset) {
        return "(" + a(offset) + ".dp, " + b(offset) + ".dp)";
    }
}
