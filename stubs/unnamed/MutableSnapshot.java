package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.MutableSnapshot: states write through, so apply always succeeds. */
public class MutableSnapshot extends SnapshotImpl {
    public MutableSnapshot(long id, SnapshotIdSet invalid) {
        super(id, invalid);
    }

    /**
     * Both observers are ignored, unlike Compose, which notifies them.
     */
    public MutableSnapshot takeMutableCopy(Function1 readObserver, Function1 writeObserver) {
        SnapshotKt.validateOpen(this);
        return new MutableSnapshot(Snapshot.nextId(), invalid);
    }

    public ApplyResult apply() {
        SnapshotKt.validateOpen(this);
        return ApplyResult.SUCCESS;
    }
}
