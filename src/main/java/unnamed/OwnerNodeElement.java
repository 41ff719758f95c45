/*
 * Describes a node by its owner alone: create builds an OwnerNode for that owner, update moves the
 * owner onto an existing node, and equality and hashing follow the owner.
 */
package unnamed;

final class OwnerNodeElement extends NodeElementBase {
    public final NodeOwner owner;

    public OwnerNodeElement(final NodeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final NodeBase create() {
        return new OwnerNode(this.owner);
    }

    @Override
    public final boolean equals(final Object obj) {
        boolean equal;
        if (this == obj) {
            equal = true;
        }
        else {
            if (!(obj instanceof OwnerNodeElement)) {
                return false;
            }
            // Owners compare by reference, so two elements with equal but distinct owners are
            // unequal.
            equal = (this.owner == ((OwnerNodeElement)obj).owner);
        }
        return equal;
    }

    @Override
    public final void update(final NodeBase node) {
        final OwnerNode ownerNode = (OwnerNode)node;
        // The node's owner field is assigned before applyOwner runs, so the call sees the new
        // owner.
        ModifierNodes.applyOwner(ownerNode, ownerNode.owner = this.owner);
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }
}
