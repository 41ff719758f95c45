package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.StateRecord: a value record of one snapshot (by id). */
public abstract class LongKeyedNode {
    public final long key;
    public LongKeyedNode next;

    protected LongKeyedNode(long key) {
        this.key = key;
    }

    public abstract void copyFrom(LongKeyedNode other);

    public abstract LongKeyedNode copyWithKey(long key);
}
