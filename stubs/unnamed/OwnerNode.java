package unnamed;

/** Stand-in for the node an OwnerNodeElement creates: it keeps the element's owner. */
public final class OwnerNode extends NodeBase {
    public NodeOwner owner;

    public OwnerNode(NodeOwner owner) {
        this.owner = owner;
    }
}
