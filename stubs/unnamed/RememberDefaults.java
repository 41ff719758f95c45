package unnamed;

/** Stand-in for Composer.Empty under a renamed holder: the same sentinel as Empty.INSTANCE. */
public final class RememberDefaults {
    public static final Empty EMPTY = Empty.INSTANCE;

    private RememberDefaults() {
    }
}
