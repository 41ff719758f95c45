package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.NestedReadonlySnapshot: a read-only child of parent. */
public final class wp1 extends vl2 {
    public final oo0 readObserver;
    public final vl2 parent;

    public wp1(long id, zl2 invalid, oo0 readObserver, vl2 parent) {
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
    public oo0 e() {
        return readObserver;
    }

    @Override
    public void n(ro2 state) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public void c() {
        if (!c) {
            c = true;
            parent.l();
        }
    }
}
