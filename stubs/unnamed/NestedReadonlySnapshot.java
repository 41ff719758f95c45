package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.NestedReadonlySnapshot: a read-only child of parent. */
public final class NestedReadonlySnapshot extends SnapshotImpl {
    public final Function1 readObserver;
    public final SnapshotImpl parent;

    public NestedReadonlySnapshot(long id, SnapshotIdSet invalid, Function1 readObserver, SnapshotImpl parent) {
        super(id, invalid);
        // Keeps only the given read observer, while Compose's NestedReadonlySnapshot merges it
        // with the parent's read observer.
        this.readObserver = readObserver;
        this.parent = parent;
        parent.nestedActivated();
    }

    @Override
    public boolean getReadOnly() {
        return true;
    }

    @Override
    public Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public void recordModified(StateObject state) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            parent.nestedDeactivated();
        }
    }
}
