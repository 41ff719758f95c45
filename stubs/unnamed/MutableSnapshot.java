package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.MutableSnapshot: states write through, so apply always succeeds. */
public class MutableSnapshot extends vl2 {
    public MutableSnapshot(long id, zl2 invalid) {
        super(id, invalid);
    }

    public MutableSnapshot takeMutableCopy(oo0 readObserver, oo0 writeObserver) {
        bm2.v(this);
        return new MutableSnapshot(Snapshot.nextId(), a);
    }

    public ApplyResult apply() {
        bm2.v(this);
        return ApplyResult.SUCCESS;
    }
}
