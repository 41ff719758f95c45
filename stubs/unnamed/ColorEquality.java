package unnamed;

/** Stand-in for an R8 bag holding Color's equals-impl0: two packed colours are equal when their bits are. */
public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean colorsEqual(long color, long other) {
        return color == other;
    }
}
