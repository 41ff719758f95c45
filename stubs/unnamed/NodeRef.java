package unnamed;

/** Stand-in for a SlotTable group as its iterator hands it out (table, group index, mod count seen). */
public final class NodeRef {
    public final NodeTable table;
    public final int group;
    public final int version;

    public NodeRef(NodeTable table, int group, int version) {
        this.table = table;
        this.group = group;
        this.version = version;
    }
}
