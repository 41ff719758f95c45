package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver: g = its lock, i = the current scope map. */
public final class tm2 {
    public final Object g = new Object();
    public sm2 i;
}
