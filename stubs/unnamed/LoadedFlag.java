package unnamed;

/** Stand-in for the emoji-compat load state a compose status holds (loaded or not). */
public final class LoadedFlag {
    /**
     * The loaded argument is ignored here, while the library's state object holds it as its value.
     */
    public LoadedFlag(boolean loaded) {
    }
}
