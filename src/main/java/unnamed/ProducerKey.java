/*
 * Acts as a keyed element that builds and refreshes a ProducerHolder for a MediaSource. create
 * makes a holder and wires into it a SourceListener that points at a new SourceNode. update only
 * swaps the source on an existing holder. Two keys are equal only when they hold the same source
 * instance, which matches the hash taken from that source.
 */
package unnamed;

final class ProducerKey extends NodeElementBase {
    public final MediaSource producer;
    public ProducerKey(MediaSource mediaSource) {
        this.producer = mediaSource;
    }

    @Override
    public final NodeBase create() {
        ProducerHolder producerHolder = new ProducerHolder();
        producerHolder.source = this.producer;
        SourceNode sourceNode = new SourceNode(producerHolder, (byte) 2);
        SourceListener listener = new SourceListener();
        listener.node = sourceNode;
        producerHolder.setListener(listener);
        return producerHolder;
    }

    @Override
    public final void update(NodeBase holder) {
        ProducerHolder producerHolder = (ProducerHolder) holder;
        MediaSource mediaSource = this.producer;
        producerHolder.source = mediaSource;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ProducerKey) && this.producer == ((ProducerKey) obj).producer);
    }

    @Override
    public final int hashCode() {
        return this.producer.hashCode();
    }
}
