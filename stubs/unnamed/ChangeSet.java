package unnamed;

import java.util.HashSet;

/** Stand-in for androidx.collection.MutableScatterSet as the snapshot-flow manager keeps its watched objects. */
public final class ChangeSet extends HashSet<Object> {
}
