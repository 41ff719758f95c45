package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotIdSet: an immutable set of snapshot ids. */
public final class zl2 {
    public static final zl2 EMPTY = new zl2(new HashSet<>());

    private final Set<Long> ids;

    private zl2(Set<Long> ids) {
        this.ids = ids;
    }

    public zl2 plus(long id) {
        Set<Long> copy = new HashSet<>(ids);
        copy.add(id);
        return new zl2(copy);
    }
}
