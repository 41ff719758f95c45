package unnamed;

/**
 * Stand-in for androidx.compose.runtime.snapshots.Snapshot under its obfuscated member names:
 * a = invalid set, b = id, c = disposed; e = readObserver, i = writeObserver, f = readOnly,
 * c() = dispose, u = takeNestedSnapshot, k/l = nested (de)activated, n = recordModified.
 */
public abstract class vl2 extends Snapshot {
    public zl2 a;
    public long b;
    public boolean c;

    protected vl2(long id, zl2 invalid) {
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

    public oo0 e() {
        return null;
    }

    public oo0 i() {
        return null;
    }

    public void m() {
    }

    public void n(ro2 state) {
    }

    public vl2 u(oo0 readObserver) {
        bm2.v(this);
        return new wp1(Snapshot.nextId(), a, readObserver, this);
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
