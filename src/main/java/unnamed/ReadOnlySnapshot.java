/*
 * A snapshot that only reads. It reports itself read-only, has no write observer, and throws
 * IllegalStateException on any recordModified. Nested snapshots reuse its id and invalid set and
 * combine their read observer with this one. refCount starts at 1 for the snapshot's own reference
 * and goes up once for each active nested snapshot.
 */
package unnamed;

public final class ReadOnlySnapshot extends SnapshotImpl {

    public final Function1 readObserver;
    public int refCount;

    public ReadOnlySnapshot(long id, SnapshotIdSet lowerInvalid, Function1 readObserver) {
        super(id, lowerInvalid);
        this.readObserver = readObserver;
        this.refCount = 1;
    }

    @Override
    public final boolean getReadOnly() {
        return true;
    }

    @Override
    public final Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    @Override
    public final void recordModified(StateObject state) {
        GlobalSnapshot globalState = SnapshotKt.globalSnapshot;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final SnapshotImpl takeNestedSnapshot(Function1 readObserver) {
        // Checks that this snapshot is still open before creating a child that depends on it.
        SnapshotKt.validateOpen(this);
        return new NestedReadonlySnapshot(
                id,
                invalid,
                SnapshotKt.mergedReadObserver(readObserver, this.readObserver, true),
                this);
    }

    @Override
    public final void nestedActivated() {
        refCount++;
    }

    @Override
    public final void nestedDeactivated() {
        refCount--;
        // closeLocked() runs when the last reference is released.
        if (refCount == 0) {
            closeLocked();
        }
    }

    @Override
    public final void dispose() {
        // Without this guard, a second dispose would drop refCount again and could close the
        // snapshot while nested ones still hold it.
        if (disposed) {
            return;
        }
        nestedDeactivated();
        disposed = true;
        synchronized (SnapshotKt.lock) {
            releasePinnedSnapshotsForCloseLocked();
        }
    }
}
