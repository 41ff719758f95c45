package unnamed;

/**
 * Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope: placement blocks place
 * children relative to the origin of the layout they belong to.
 */
public class PlaceScope {
    public final int originX;
    public final int originY;

    public PlaceScope(int originX, int originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public static void place(PlaceScope scope, Placeable placeable, int x, int y) {
        placeable.placeAt(scope.originX + x, scope.originY + y);
    }

    /** Places a row or column child: main is the position along the layout's axis. */
    public static void place(PlaceScope scope, MeasuredChild child, int main, int cross) {
        if (child.vertical) {
            place(scope, child.placeable, cross, main);
        } else {
            place(scope, child.placeable, main, cross);
        }
    }
}
