package unnamed;

public final class ReadOnlySnapshot extends vl2 {

    public final oo0 readObserver;
    public int refCount;

    /**
     * The creator holds the initial reference, so refCount starts at 1.
     */
    public ReadOnlySnapshot(long id, zl2 lowerInvalid, oo0 readObserver) {
        super(id, lowerInvalid);
        this.readObserver = readObserver;
        this.refCount = 1;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final oo0 e() {
        return readObserver;
    }

    @Override
    public final oo0 i() {
        return null;
    }

    @Override
    public final void m() {
    }

    @Override
    public final void n(ro2 state) {
        hh2 globalState = bm2.a;
        // Any write through this snapshot throws.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final vl2 u(oo0 readObserver) {
        // The nested snapshot combines both read observers.
        bm2.v(this);
        return new wp1(
                b,
                a,
                bm2.i(readObserver, this.readObserver, true),
                this);
    }

    @Override
    public final void k() {
        refCount++;
    }

    @Override
    public final void l() {
        refCount--;
        // a() runs when the last reference is released.
        if (refCount == 0) {
            a();
        }
    }

    @Override
    public final void c() {
        // Repeated calls do nothing, so the creator's reference is released only once.
        if (c) {
            return;
        }
        l();
        c = true;
        synchronized (bm2.c) {
            o();
        }
    }
}
