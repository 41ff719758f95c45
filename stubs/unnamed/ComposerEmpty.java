package unnamed;

/** Stand-in for Composer.Empty (a = Empty): the same sentinel. */
public final class ComposerEmpty {
    public static final Empty a = Empty.INSTANCE;

    private ComposerEmpty() {
    }
}
