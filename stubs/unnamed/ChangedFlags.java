package unnamed;

/** Stand-in for updateChangedFlags under a renamed holder. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return Assertions.updateChangedFlags(flags);
    }
}
