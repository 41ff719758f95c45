package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for androidx.compose.runtime.snapshots.Snapshot. The stand-in's states write straight
 * through (see Registry), so a snapshot only has an id, knows whether it is disposed, and can be
 * made the current one of its thread. SnapshotImpl is the same class with its short member names.
 */
public abstract class Snapshot {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);
    private static final ThreadLocal<Snapshot> CURRENT = new ThreadLocal<>();

    static long nextId() {
        return NEXT_ID.incrementAndGet();
    }

    public abstract long snapshotId();

    /** The read observer (null: none). */
    public Function1 observer() {
        return null;
    }

    public abstract void dispose();

    /** Makes this the thread's current snapshot; returns the one it replaces. */
    public Snapshot enter() {
        Snapshot previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    /** Undoes enter. */
    public static void restore(Snapshot previous) {
        CURRENT.set(previous);
    }

    /** The thread's current snapshot, else the global one. */
    public static Snapshot current() {
        Snapshot s = CURRENT.get();
        return s != null ? s : SnapshotKt.globalSnapshot;
    }
}
