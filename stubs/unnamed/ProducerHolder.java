package unnamed;

/** Stand-in for the node a ProducerKey element creates: its producer and the listener attached to it. */
public final class ProducerHolder extends NodeBase {
    public MediaSource source;
    public SourceListener listener;

    public void setListener(SourceListener listener) {
        this.listener = listener;
    }
}
