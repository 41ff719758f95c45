package unnamed;

/**
 * Stand-in for a row/column child as the row-column placement helper sees it: a placeable, its
 * size across the layout's axis and its parent data.
 */
public final class MeasuredChild {
    public final Placeable placeable;
    public final boolean vertical;
    private final Object parentData;

    public MeasuredChild(Placeable placeable, boolean vertical, Object parentData) {
        this.placeable = placeable;
        this.vertical = vertical;
        this.parentData = parentData;
    }

    public Object parentData() {
        return parentData;
    }

    /** The size across the axis: width in a column, height in a row. */
    public int measuredSize() {
        return vertical ? placeable.width : placeable.height;
    }
}
