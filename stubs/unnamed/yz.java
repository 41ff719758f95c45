package unnamed;

/** Stand-in for ConstraintsKt under its obfuscated holder (i = offset). */
public final class yz {
    private yz() {
    }

    public static long i(int horizontal, int vertical, long c) {
        return Constraints.offset(horizontal, vertical, c);
    }
}
