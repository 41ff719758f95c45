package unnamed;

/** Stand-in for a renamed holder of Constraints(minW, maxW, minH, maxH) with Kotlin defaults. */
public final class Bits {
    private Bits() {
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
