package unnamed;

/** Stand-in for ModifierNodeElement under its obfuscated members (d = create, f = update). */
public abstract class ModifierNodeElement extends NodeElementBase {
    public abstract ModifierNode d();

    public abstract void f(ModifierNode node);

    @Override
    public final NodeBase create() {
        return d();
    }

    @Override
    public final void update(NodeBase node) {
        f((ModifierNode) node);
    }
}
