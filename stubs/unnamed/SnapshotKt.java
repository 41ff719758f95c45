package unnamed;

/**
 * Stand-in for an R8 bag of SnapshotKt: the global snapshot, the lock, the current
 * snapshot, mergedReadObserver and validateOpen.
 */
public final class SnapshotKt {
    public static final GlobalSnapshot globalSnapshot = new GlobalSnapshot(Snapshot.nextId(), SnapshotIdSet.EMPTY);
    public static final Object lock = Registry.lock;

    private SnapshotKt() {
    }

    public static SnapshotImpl currentSnapshot() {
        return (SnapshotImpl) Snapshot.current();
    }

    /** Both observers called in turn (either may be null); mergeReadObserver says whether to merge. */
    public static Function1 mergedReadObserver(Function1 readObserver, Function1 parentObserver, boolean mergeReadObserver) {
        if (!mergeReadObserver) {
            parentObserver = null;
        }
        if (readObserver == null || parentObserver == null || readObserver == parentObserver) {
            return readObserver != null ? readObserver : parentObserver;
        }
        final Function1 first = readObserver;
        final Function1 second = parentObserver;
        return x -> {
            first.apply(x);
            second.apply(x);
            return Unit.INSTANCE;
        };
    }

    public static void validateOpen(SnapshotImpl snapshot) {
        if (snapshot.disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
    }
}
