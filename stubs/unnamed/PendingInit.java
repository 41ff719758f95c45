package unnamed;

/** Stand-in for an emoji-compat init callback: the status it updates and the state it sets ready. */
public final class PendingInit {
    public final LoadTarget target;
    public final ValueHolder ready;

    public PendingInit(LoadTarget target, ValueHolder ready) {
        this.target = target;
        this.ready = ready;
    }
}
