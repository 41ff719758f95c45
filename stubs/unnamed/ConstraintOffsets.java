package unnamed;

/** Stand-in for ConstraintsKt (i = offset). */
public final class ConstraintOffsets {
    private ConstraintOffsets() {
    }

    public static long i(int horizontal, int vertical, long c) {
        return Constraints.offset(horizontal, vertical, c);
    }
}
