package unnamed;

/**
 * Stand-in for the placement block of a Modifier.layout that draws a child 2*inset wider (kind 0)
 * or taller (kind 1) than it reports: the child is placed inset px before the reported start.
 */
public final class EdgeInset implements Function1 {
    private final Placeable placeable;
    private final int inset;
    private final byte kind;

    public EdgeInset(Placeable placeable, int inset, byte kind) {
        this.placeable = placeable;
        this.inset = inset;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope) {
        if (kind == 0) {
            PlaceScope.place((PlaceScope) scope, placeable, -inset, 0);
        } else {
            PlaceScope.place((PlaceScope) scope, placeable, 0, -inset);
        }
        return Unit.INSTANCE;
    }
}
