package unnamed;

import java.util.ArrayList;

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (the stand-in's states write through). */
public final class SnapshotStateList extends ArrayList<Object> {
}
