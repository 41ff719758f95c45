/*
 * Node element that creates EventNodes bound to one MutableInteractionSource. Equality and hash
 * follow that source, and update rebinds an existing node only when its source differs.
 */
package unnamed;

final class ValueNodeFactory extends NodeElementBase {
    public final MutableInteractionSource node;

    public ValueNodeFactory(MutableInteractionSource interactionSource) {
        node = interactionSource;
    }

    @Override
    public NodeBase create() {
        var eventNode = new EventNode();
        eventNode.source = node;
        return eventNode;
    }

    @Override
    public int hashCode() {
        return node.hashCode() * 31;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValueNodeFactory element)) {
            return false;
        }
        return ResourceKeys.areEqual(element.node, node);
    }

    @Override
    public void update(NodeBase node) {
        var inputNode = (EventNode) node;
        var currentSource = inputNode.source;
        var target = this.node;
        // Detaches before swapping in the new source, and does nothing when the sources are
        // already equal.
        if (!ResourceKeys.areEqual(currentSource, target)) {
            inputNode.detach();
            inputNode.source = target;
        }
    }
}
