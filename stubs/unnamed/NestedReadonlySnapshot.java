package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.NestedReadonlySnapshot: a read-only child of parent. */
public final class NestedReadonlySnapshot extends SnapshotImpl {
    public final Function1 readObserver;
    public final SnapshotImpl parent;

    public NestedReadonlySnapshot(long id, SnapshotIdSet invalid, Function1 readObserver, SnapshotImpl parent) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        parent.k();
    }

    @Override
    public boolean f() {
        return true;
    }

    @Override
    public Function1 e() {
        return readObserver;
    }

    @Override
    public void n(StateObject state) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public void c() {
        if (!disposed) {
            disposed = true;
            parent.l();
        }
    }
}
