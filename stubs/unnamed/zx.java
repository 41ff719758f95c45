package unnamed;

/** Stand-in for Composer.Empty under its obfuscated holder (a = Empty): the same sentinel. */
public final class zx {
    public static final Empty a = Empty.INSTANCE;

    private zx() {
    }
}
