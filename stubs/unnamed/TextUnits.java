package unnamed;

/** Stand-in for TextUnit's packing (an R8 bag): b = the unit type bits (high), c = the value (float bits, low). */
public final class TextUnits {
    private TextUnits() {
    }

    public static long b(long unit) {
        return unit & 0xFF00000000L;
    }

    public static float c(long unit) {
        return PackedFloats.low(unit);
    }
}
