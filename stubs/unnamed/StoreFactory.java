package unnamed;

/** Stand-in for the factory lambda the back-dispatcher input copy keeps (kind 15: its dispatcher). */
public final class StoreFactory implements Action {
    public final BackCallbackHandler owner;
    public final byte kind;

    public StoreFactory(BackCallbackHandler owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return owner.callbacks();
    }
}
