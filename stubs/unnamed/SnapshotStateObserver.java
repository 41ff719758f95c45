package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver: its lock and the current scope map. */
public final class SnapshotStateObserver {
    public final Object lock = new Object();
    public ObservedScopeMap currentMap;
}
