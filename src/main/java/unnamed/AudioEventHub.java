package unnamed;

public final class AudioEventHub {
    public final jo1 buffer;
    public final qm2 pending;

    public final EventBus bus;

    public AudioEventHub(EventBus eventBus) {
        // The event bus is supplied by the caller.
        this.bus = eventBus;
        this.pending = new qm2();
        jo1 holder = new jo1();
        // The buffer's holder starts with an `io1` sized 16.
        holder.h = new KeyedIntNode(bm2.h().g(), 16);
        this.buffer = holder;
    }
}
