package unnamed;

/** Stand-in for TextUnit's pack(unitType, value): the type bits with the value's float bits below. */
public final class UnitPacking {
    private UnitPacking() {
    }

    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
