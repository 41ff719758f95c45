/*
 * Places one measured child inside a box whose width and height are stored at construction.
 * `apply` works out the space the child leaves free and asks the row scope's alignment for an
 * offset, given the layout direction. It then places the child at that offset and returns `Unit`.
 */
package unnamed;

public final class PlacementBlock implements Function1 {
    public final RowScope scope;
    public final int baseX;
    public final Placeable placeable;
    public final int baseY;
    public final MeasureScope measureScope;

    public PlacementBlock(RowScope rowScope, int width, Placeable placeable, int height, MeasureScope measureScope) {
        scope = rowScope;
        baseX = width;
        this.placeable = placeable;
        baseY = height;
        this.measureScope = measureScope;
    }

    @Override
    public final Object apply(Object object) {
        NoOpHandler placementScope = (NoOpHandler) object;
        // Free space packed as width in the high and height in the low 32 bits
        long space = (long) (baseX - placeable.width) << 32 | (long) (baseY - placeable.height) & 0xFFFFFFFFL;
        // For example, a 100×40 box holding a 60×20 child passes free space of 40×20 to the
        // alignment.
        long alignedOffset = ((IntOffset) scope.alignment.invoke(new IntSize(space), measureScope.getLayoutDirection())).packedValue;
        NoOpHandler.place(placementScope, placeable, alignedOffset);
        return Unit.INSTANCE;
    }
}
