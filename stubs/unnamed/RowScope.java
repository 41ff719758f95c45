package unnamed;

/**
 * Stand-in for the wrap-content node (WrapContentElement): its alignment callback maps the free
 * space (IntSize) and the layout direction to the child's offset (IntOffset).
 */
public final class RowScope {
    public final Function2 alignment;

    public RowScope(Function2 alignment) {
        this.alignment = alignment;
    }
}
