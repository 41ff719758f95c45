package unnamed;

/** Stand-in for scrollToItem(0) on a list position: the eager View stand-in has no position to reset. */
public final class PositionActions {
    private PositionActions() {
    }

    /**
     * Does nothing here, unlike scrollToItem, which scrolls the list.
     */
    public static Object reset(ListPosition position, Object unused, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
