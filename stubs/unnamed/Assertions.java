package unnamed;

/**
 * A renamed bag: the restart helpers of the Compose runtime (updateChangedFlags and kin: the
 * changed flags a restarted composable passes on) and a few precondition checks.
 */
public final class Assertions {
    private Assertions() {
    }

    // The changed flags a restarted composable passes on. Nothing is skipped here, so they are
    // passed as they are.
    public static int updateChangedFlags(int flags) {
        // Compose's updateChangedFlags rewrites each parameter's static bits, but here the flags
        // come back unchanged.
        return flags;
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int normalizeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
