package unnamed;

/** Stand-in for Snapshot.Companion's makeCurrentNonObservable/restoreNonObservable under a renamed holder. */
public final class Snapshots {
    private Snapshots() {
    }

    public static Snapshot current() {
        return Snapshot.current();
    }

    /** Makes snapshot current; returns the one it replaces. */
    public static Snapshot makeCurrent(Snapshot snapshot) {
        return snapshot != null ? snapshot.enter() : null;
    }

    /** Undoes makeCurrent (the stand-in keeps observers on the snapshot itself). */
    public static void restore(Snapshot snapshot, Snapshot previous, Function1 observer) {
        if (snapshot != null) {
            Snapshot.restore(previous);
        }
    }
}
