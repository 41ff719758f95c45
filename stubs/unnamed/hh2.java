package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.GlobalSnapshot: the snapshot current when no other is. */
public final class hh2 extends MutableSnapshot {
    public hh2(long id, zl2 invalid) {
        super(id, invalid);
    }

    /** The global snapshot is never disposed. */
    @Override
    public void c() {
    }
}
