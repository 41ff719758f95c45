package unnamed;

/**
 * Stand-in for an R8 bag of SnapshotKt: a = the global snapshot, c = the lock, h() = the current
 * snapshot, i = mergedReadObserver, v = validateOpen.
 */
public final class bm2 {
    public static final hh2 a = new hh2(Snapshot.nextId(), zl2.EMPTY);
    public static final Object c = Registry.lock;

    private bm2() {
    }

    public static vl2 h() {
        return (vl2) Snapshot.current();
    }

    /** Both observers called in turn (either may be null); mergeReadObserver says whether to merge. */
    public static oo0 i(oo0 readObserver, oo0 parentObserver, boolean mergeReadObserver) {
        if (!mergeReadObserver) {
            parentObserver = null;
        }
        if (readObserver == null || parentObserver == null || readObserver == parentObserver) {
            return readObserver != null ? readObserver : parentObserver;
        }
        final oo0 first = readObserver;
        final oo0 second = parentObserver;
        return x -> {
            first.b(x);
            second.b(x);
            return Unit.INSTANCE;
        };
    }

    public static void v(vl2 snapshot) {
        if (snapshot.c) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
    }
}
