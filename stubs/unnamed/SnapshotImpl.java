package unnamed;

/**
 * Stand-in for androidx.compose.runtime.snapshots.Snapshot under its obfuscated member names:
 * a = invalid set, b = id, c = disposed; e = readObserver, i = writeObserver, f = readOnly,
 * c() = dispose, u = takeNestedSnapshot, k/l = nested (de)activated, n = recordModified.
 */
public abstract class SnapshotImpl extends Snapshot {
    public SnapshotIdSet a;
    public long b;
    public boolean c;

    protected SnapshotImpl(long id, SnapshotIdSet invalid) {
        this.b = id;
        this.a = invalid;
    }

    @Override
    public final long snapshotId() {
        return b;
    }

    public final long g() {
        return b;
    }

    @Override
    public final PlacementStep observer() {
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
        return new NestedReadonlySnapshot(Snapshot.nextId(), a, readObserver, this);
    }

    public void k() {
    }

    public void l() {
    }

    public void c() {
        c = true;
    }

    /** Closes this snapshot: it no longer counts as open. */
    public void a() {
        c = true;
    }

    /** Releases what the snapshot pinned; the stand-in pins nothing. */
    public void o() {
    }
}
