package unnamed;

/**
 * Stand-in for androidx.compose.runtime.snapshots.Snapshot with the members its callers use
 * beside Snapshot's own.
 */
public abstract class SnapshotImpl extends Snapshot {
    public SnapshotIdSet invalid;
    public long id;
    public boolean disposed;

    protected SnapshotImpl(long id, SnapshotIdSet invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    @Override
    public final long snapshotId() {
        return id;
    }

    public final long getId() {
        return id;
    }

    @Override
    public final Function1 observer() {
        return getReadObserver();
    }


    public boolean getReadOnly() {
        return false;
    }

    public Function1 getReadObserver() {
        return null;
    }

    public Function1 getWriteObserver() {
        return null;
    }

    public void notifyObjectsInitialized() {
    }

    public void recordModified(StateObject state) {
    }

    public SnapshotImpl takeNestedSnapshot(Function1 readObserver) {
        SnapshotKt.validateOpen(this);
        return new NestedReadonlySnapshot(Snapshot.nextId(), invalid, readObserver, this);
    }

    public void nestedActivated() {
    }

    public void nestedDeactivated() {
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    /** Closes this snapshot: it no longer counts as open. */
    public void closeLocked() {
        disposed = true;
    }

    /** Releases what the snapshot pinned; the stand-in pins nothing. */
    public void releasePinnedSnapshotsForCloseLocked() {
    }
}
