package unnamed;

/** Stand-in for the failed emoji-compat load state. */
public final class LoadStates {
    public static final LoadedFlag FAILED = new LoadedFlag(false);

    private LoadStates() {
    }
}
