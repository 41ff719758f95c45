package unnamed;

/**
 * Stand-in for an R8 bag of precondition helpers: Guava's Preconditions/CollectPreconditions,
 * Kotlin's require, and two Compose helpers (ceilToIntPx, updateChangedFlags). The Compose
 * composable member (apply) is the Compose stand-in's.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static int checkNonNegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /** Compose's ceilToIntPx: rounds up, then to the nearest int. */
    public static int toInt(float value) {
        return Math.round((float) Math.ceil(value));
    }

    public static int updateChangedFlags(int flags) {
        return Assertions.updateChangedFlags(flags);
    }
}
