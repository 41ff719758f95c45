package unnamed;

/** Stand-in for scrollToItem(0) on a list position: reset goes back to the top. */
public final class PositionActions {
    private PositionActions() {
    }

    public static Object reset(ListPosition position, Object unused, y00 continuation) {
        position.index = 0;
        position.offset = 0;
        return Unit.INSTANCE;
    }
}
