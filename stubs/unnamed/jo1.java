package unnamed;

/** Stand-in for a snapshot state object (SnapshotMutableIntState): h = its first state record. */
public final class jo1 implements ro2 {
    public LongKeyedNode h;
}
