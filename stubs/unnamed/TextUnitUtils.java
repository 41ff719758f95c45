package unnamed;

/** Stand-in for TextUnitType's equals-impl0: two unit types are equal when their bits are. */
public final class TextUnitUtils {
    private TextUnitUtils() {
    }

    public static boolean isEqual(long type, long other) {
        return type == other;
    }
}
