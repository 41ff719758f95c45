package unnamed;

/** Stand-in for the inlined Layout's key-hash step under a renamed holder. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setKeyHash(int hash, ComposeContext composer, NodeSetter setter, ComposeContext same) {
        Updater.setCompositeKeyHash(hash, composer, setter, same);
    }
}
