package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotIdSet: an immutable set of snapshot ids. */
public final class SnapshotIdSet {
    public static final SnapshotIdSet EMPTY = new SnapshotIdSet(new HashSet<>());

    private final Set<Long> ids;

    private SnapshotIdSet(Set<Long> ids) {
        this.ids = ids;
    }

    public SnapshotIdSet plus(long id) {
        Set<Long> copy = new HashSet<>(ids);
        copy.add(id);
        return new SnapshotIdSet(copy);
    }
}
