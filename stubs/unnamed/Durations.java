package unnamed;

/** Stand-in for Constraints(minW, maxW, minH, maxH) with Kotlin defaults under a renamed holder; Constraints is the one implementation. */
public final class Durations {
    private Durations() {
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
