package unnamed;

/** Stand-in for an R8 Function0 group (kind 12: run a draw-with-cache node's block on its CacheDrawScope). */
public final class ObserverAction implements Function0 {
    public final DrawingNode node;
    public final CacheDrawScope scope;

    public ObserverAction(DrawingNode node, CacheDrawScope scope, byte kind) {
        this.node = node;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        node.block.apply(scope);
        return Unit.INSTANCE;
    }
}
