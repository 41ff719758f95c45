package unnamed;

/** Stand-in for ModifierNodeElement under its obfuscated members (d = create, f = update). */
public abstract class dl1 extends NodeElementBase {
    public abstract xk1 d();

    public abstract void f(xk1 node);

    @Override
    public final NodeBase create() {
        return d();
    }

    @Override
    public final void update(NodeBase node) {
        f((xk1) node);
    }
}
