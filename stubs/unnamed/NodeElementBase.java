package unnamed;

/**
 * Stand-in for androidx.compose.ui.node.ModifierNodeElement: a modifier element that creates its
 * node (create) and brings an existing node up to date (update). It changes nothing in the View
 * stand-in's layout, so it keeps ModifierElement's pass-through behaviour.
 */
public abstract class NodeElementBase extends ModifierElement {
    public abstract NodeBase create();

    public abstract void update(NodeBase node);
}
