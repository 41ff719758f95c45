/*
 * Describes a ValueNode in a modifier chain: create builds a new node from the key, and update
 * points an existing node at the key with setSource instead of building another. Two elements with
 * equal keys compare equal, so a chain rebuilt with the same key counts as unchanged.
 */
package unnamed;

/**
 * Equality and hash depend only on the key. update points an existing ValueNode at this key.
 */
final class ValueNodeElement extends NodeElementBase {
    public final EventSource key;

    public ValueNodeElement(EventSource source) {
        this.key = source;
    }

    @Override // unnamed.NodeElementBase
    public final NodeBase create() {
        return new ValueNode(this.key, 1, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueNodeElement)) {
            return false;
        }
        return Mp3Tables.equal(this.key, ((ValueNodeElement) obj).key);
    }

    @Override // unnamed.NodeElementBase
    public final void update(NodeBase node) {
        ((ValueNode) node).setSource(this.key);
    }

    public final int hashCode() {
        EventSource source = this.key;
        // A null key hashes to 0.
        if (source != null) {
            return source.hashCode();
        }
        return 0;
    }
}
