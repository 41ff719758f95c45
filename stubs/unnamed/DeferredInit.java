package unnamed;

/** Stand-in for the lazy initialiser lambdas of the AndroidX activity copies (kind 25: back state). */
public final class DeferredInit implements Action {
    public final Object owner;
    public final byte kind;

    public DeferredInit(BackCallbackHandler owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            default:
                // The store falls back to the handler's own back action.
                return new BackState(new BackCallbackStore(((BackCallbackHandler) owner).onBack));
        }
    }
}
