package unnamed;

/**
 * Equality is by identity. The hash comes from `node.c`, which is consistent because an instance
 * only equals itself.
 */
public final class NodeHandle extends dl1 {
    public final mm0 node;

    public NodeHandle(mm0 node) {
        this.node = node;
    }

    @Override
    public final xk1 d() {
        return this.node.c;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final void f(xk1 holder) {
        // Only the cast is performed; a holder that is not a `tm0` throws ClassCastException.
        tm0 resolver = (tm0) holder;
    }

    @Override
    public final int hashCode() {
        return this.node.c.hashCode();
    }
}
