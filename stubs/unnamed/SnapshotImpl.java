package unnamed;

/**
 * Stand-in for androidx.compose.runtime.snapshots.Snapshot with its short member names:
 * e = readObserver, i = writeObserver, f = readOnly, c() = dispose, u = takeNestedSnapshot,
 * k/l = nested (de)activated, n = recordModified.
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

    public final long g() {
        return id;
    }

    @Override
    public final Function1 observer() {
        return e();
    }

    @Override
    public final void dispose() {
        c();
    }

    public boolean f() {
        return false;
    }

    public Function1 e() {
        return null;
    }

    public Function1 i() {
        return null;
    }

    public void m() {
    }

    public void n(StateObject state) {
    }

    public SnapshotImpl u(Function1 readObserver) {
        SnapshotKt.validateOpen(this);
        return new NestedReadonlySnapshot(Snapshot.nextId(), invalid, readObserver, this);
    }

    public void k() {
    }

    public void l() {
    }

    public void c() {
        disposed = true;
    }

    /** Closes this snapshot: it no longer counts as open. */
    public void a() {
        disposed = true;
    }

    /** Releases what the snapshot pinned; the stand-in pins nothing. */
    public void o() {
    }
}
