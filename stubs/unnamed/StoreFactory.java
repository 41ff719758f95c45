package unnamed;

/** Stand-in for the factory lambda the back-dispatcher input copy keeps (kind 15: its dispatcher). */
public final class StoreFactory implements Function0 {
    public final BackCallbackHandler owner;

    public StoreFactory(BackCallbackHandler owner, byte kind) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return owner.callbacks();
    }
}
