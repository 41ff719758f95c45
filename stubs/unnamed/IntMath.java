package unnamed;

/** Stand-in for kotlin.comparisons minOf on ints. */
public final class IntMath {
    private IntMath() {
    }

    public static int minOf(int a, int b) {
        return Math.min(a, b);
    }
}
