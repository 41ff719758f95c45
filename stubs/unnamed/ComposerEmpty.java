package unnamed;

/** Stand-in for Composer.Empty: the same sentinel. */
public final class ComposerEmpty {
    public static final Empty EMPTY = Empty.INSTANCE;

    private ComposerEmpty() {
    }
}
