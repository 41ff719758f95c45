package unnamed;

/** Stand-in for the Constraints accessors under a renamed holder; Constraints is the one implementation. */
public final class Offsets {
    private Offsets() {
    }

    public static boolean hasFixedWidth(long c) {
        return Constraints.minWidth(c) == Constraints.maxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return Constraints.minHeight(c) == Constraints.maxHeight(c);
    }

    public static int minWidth(long c) {
        return Constraints.minWidth(c);
    }

    public static int maxWidth(long c) {
        return Constraints.maxWidth(c);
    }

    public static int minHeight(long c) {
        return Constraints.minHeight(c);
    }

    public static int maxHeight(long c) {
        return Constraints.maxHeight(c);
    }
}
