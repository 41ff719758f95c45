package unnamed;

/** Stand-in for a snapshot state object (SnapshotMutableIntState): h = its first state record. */
public final class SnapshotIntState implements StateObject {
    public LongKeyedNode next;
}
