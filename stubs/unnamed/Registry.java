package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the global snapshot state of the Compose runtime (SnapshotKt): the lock and the
 * apply observers (Function1 listeners). The stand-in's states write straight through, so the
 * list stays empty unless someone registers.
 */
public final class Registry {
    public static final Object lock = new Object();
    public static final List listeners = new ArrayList<Function1>();
    /** The apply observers (Function2 of changed set and snapshot); replaced whole under lock. */
    public static List applyObservers = new ArrayList<Function2>();
    /** The ids of the open snapshots. */
    public static SnapshotIdSet openIds = SnapshotIdSet.EMPTY;
    /** The action advance runs when its caller has nothing more to do. */
    public static final Function1 emptyAction = invalid -> Unit.INSTANCE;

    private Registry() {
    }

    public static Snapshot currentSnapshot() {
        return Snapshot.current();
    }

    /** advanceGlobalSnapshot(block): states write through, so there is nothing to apply; block gets the open ids. */
    public static Object advance(Function1 block) {
        synchronized (lock) {
            return block.apply(openIds);
        }
    }
}
