package unnamed;

import java.util.LinkedHashSet;

/** Stand-in for the store a back-dispatcher input copy attaches to. */
public final class ModelStore {
    public StoreFactory factory;
    public StoreRegistry registry;
    public LinkedHashSet entries;
    public LinkedHashSet pendingEntries;

    public void attach(ScreenModel model) {
    }
}
