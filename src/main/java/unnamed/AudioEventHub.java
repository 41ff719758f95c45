/*
 * Holds an EventBus, an empty SnapshotStateList of pending entries and a SnapshotIntState buffer
 * whose first record is tagged with the current snapshot's id.
 */
package unnamed;

public final class AudioEventHub {
    public final SnapshotIntState buffer;
    public final SnapshotStateList pending;

    public final EventBus bus;

    public AudioEventHub(EventBus eventBus) {
        this.bus = eventBus;
        this.pending = new SnapshotStateList();
        SnapshotIntState holder = new SnapshotIntState();
        // The buffer's holder starts with a `KeyedIntNode` sized 16.
        holder.next = new KeyedIntNode(SnapshotKt.currentSnapshot().getId(), 16);
        this.buffer = holder;
    }
}
