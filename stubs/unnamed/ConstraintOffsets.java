package unnamed;

/** Stand-in for ConstraintsKt's offset. */
public final class ConstraintOffsets {
    private ConstraintOffsets() {
    }

    public static long offset(int horizontal, int vertical, long c) {
        return Constraints.offset(horizontal, vertical, c);
    }
}
