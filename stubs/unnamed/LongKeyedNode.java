package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.StateRecord: a value record of one snapshot (by id). */
public abstract class LongKeyedNode {
    /**
     * The key is ignored here, while Compose's StateRecord keeps it as the record's snapshot id.
     */
    protected LongKeyedNode(long key) {
    }

    public abstract void copyFrom(LongKeyedNode other);

    public abstract LongKeyedNode copyWithKey(long key);
}
