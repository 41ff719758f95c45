package unnamed;

/** Stand-in for the lazy initialiser lambdas of the AndroidX activity copies (kind 25: back state). */
public final class DeferredInit implements Function0 {
    public final BackCallbackHandler owner;

    public DeferredInit(BackCallbackHandler owner, byte kind) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The store falls back to the handler's own back action.
        return new BackState(new BackCallbackStore(owner.onBack));
    }
}
