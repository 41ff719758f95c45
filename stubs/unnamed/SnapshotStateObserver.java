package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver: g = its lock, i = the current scope map. */
public final class SnapshotStateObserver {
    public final Object g = new Object();
    public ObservedScopeMap i;
}
