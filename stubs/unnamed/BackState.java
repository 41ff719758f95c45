package unnamed;

/** Stand-in for the lazily built state of OnBackPressedDispatcher: its callback store. */
public final class BackState {
    public final BackCallbackStore store;

    public BackState(BackCallbackStore store) {
        this.store = store;
    }
}
