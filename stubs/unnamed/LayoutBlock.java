package unnamed;

/** Stand-in for an R8 placement lambda group (kind 7: place the one child at the origin). */
public final class LayoutBlock implements Function1 {
    public final Placeable placeable;

    public LayoutBlock(Placeable placeable, byte kind) {
        this.placeable = placeable;
    }

    @Override
    public Object apply(Object scope) {
        PlaceScope.place((PlaceScope) scope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
