package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.StateObject (a snapshot records it when written). */
public interface StateObject {
}
