package unnamed;

/** Stand-in for Placeable.PlacementScope under a renamed name; PlaceScope is the implementation. */
public class NoOpHandler extends PlaceScope {
    public NoOpHandler(int originX, int originY) {
        super(originX, originY);
    }

    /** place(placeable, IntOffset): x in the high 32 bits, y in the low 32 bits. */
    public static void place(NoOpHandler scope, Placeable placeable, long offset) {
        place(scope, placeable, (int) (offset >> 32), (int) offset);
    }
}
