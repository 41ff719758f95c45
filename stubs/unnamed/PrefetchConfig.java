package unnamed;

/** Stand-in for the lazy layout's prefetch defaults. */
public final class PrefetchConfig {
    public static final int DEFAULT_VALUE = 0;

    private PrefetchConfig() {
    }
}
