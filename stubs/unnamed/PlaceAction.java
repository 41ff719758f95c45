package unnamed;

/** Stand-in for an R8 placement lambda group (kind 8: place the child at the origin with the node's layer block). */
public final class PlaceAction implements Function1 {
    public final Placeable placeable;

    public PlaceAction(Placeable placeable, NodeBase node, byte kind) {
        this.placeable = placeable;
    }

    @Override
    public Object apply(Object scope) {
        // The View stand-in draws the child itself, so the layer block needs no placing.
        PlaceScope.place((PlaceScope) scope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
