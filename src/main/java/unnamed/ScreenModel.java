/*
 * Builds the screen's ModelStore with a StoreFactory bound to the back callback handler, a new
 * registry and empty entry sets, then attaches it to this model.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ScreenModel extends ScreenModelBase {
    public final ModelStore store;

    public ScreenModel(final BackCallbackHandler backCallbackHandler) {
        final var factory = new StoreFactory(backCallbackHandler, (byte) 15);
        final var store = new ModelStore();
        store.factory = factory;
        store.registry = new StoreRegistry();
        new LinkedHashSet<>();
        store.entries = new LinkedHashSet<>();
        store.pendingEntries = new LinkedHashSet<>();
        // attach(this) runs before this.store is assigned, so code reached from attach sees store
        // as null.
        store.attach(this);
        this.store = store;
    }

    @Override
    public void onChanged(final boolean changed) {
    }
}
