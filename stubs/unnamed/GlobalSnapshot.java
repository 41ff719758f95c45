package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.GlobalSnapshot: the snapshot current when no other is. */
public final class GlobalSnapshot extends MutableSnapshot {
    public GlobalSnapshot(long id, SnapshotIdSet invalid) {
        super(id, invalid);
    }

    /** The global snapshot is never disposed. */
    @Override
    public void dispose() {
    }
}
