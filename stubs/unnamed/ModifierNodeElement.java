package unnamed;

/** Stand-in for ModifierNodeElement typed to ModifierNode: create and update take and give one. */
public abstract class ModifierNodeElement extends NodeElementBase {
    @Override
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);

    @Override
    public final void update(NodeBase node) {
        update((ModifierNode) node);
    }
}
