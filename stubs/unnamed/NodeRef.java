package unnamed;

/** Stand-in for a SlotTable group as its iterator hands it out (nothing reads it here). */
public final class NodeRef {
    public NodeRef(NodeTable table, int group, int version) {
    }
}
