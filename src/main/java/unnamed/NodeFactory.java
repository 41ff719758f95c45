/*
 * Singleton element that creates NodeImpl nodes; equality and hash use identity, and update
 * changes nothing on the node it is given.
 */
package unnamed;

public final class NodeFactory extends NodeElementBase {
    public static final NodeFactory INSTANCE = new NodeFactory();

    @Override
    public final NodeBase create() {
        return new NodeImpl();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other;
    }

    @Override
    public final void update(NodeBase holder) {
        NodeImpl node = (NodeImpl) holder;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }
}
