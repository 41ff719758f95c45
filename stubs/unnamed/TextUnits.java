package unnamed;

/** Stand-in for TextUnit's packing (an R8 bag): the unit type bits (high) and the value (float bits, low). */
public final class TextUnits {
    private TextUnits() {
    }

    public static long unitType(long unit) {
        return unit & 0xFF00000000L;
    }

    public static float rawValue(long unit) {
        return PackedFloats.low(unit);
    }
}
