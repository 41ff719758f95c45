package unnamed;

/**
 * Equality is by identity. The hash comes from `node.node`, which is consistent because an instance
 * only equals itself.
 */
public final class NodeHandle extends ModifierNodeElement {
    public final ExistingNodeHolder node;

    public NodeHandle(ExistingNodeHolder node) {
        this.node = node;
    }

    @Override
    public final ModifierNode create() {
        return this.node.node;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final void update(ModifierNode holder) {
        // Only the cast is performed; a holder that is not a `NodeResolver` throws ClassCastException.
        NodeResolver resolver = (NodeResolver) holder;
    }

    @Override
    public final int hashCode() {
        return this.node.node.hashCode();
    }
}
