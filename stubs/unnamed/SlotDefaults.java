package unnamed;

/** Stand-in for Composer.Empty under a renamed holder: the same sentinel as Empty.INSTANCE. */
public final class SlotDefaults {
    public static final Empty EMPTY = Empty.INSTANCE;

    private SlotDefaults() {
    }
}
