/*
 * Placement step for a run of measured children. Each child in [startIndex, endIndex) gets its
 * first coordinate from placementOffsets and its second from a base offset plus an aligner's
 * result for its measured size within width. A child's own ChildLayoutData aligner takes
 * precedence over the container's defaultAligner.
 */
package unnamed;

public final class PlaceableLayout implements Function1 {
    public final int[] offsets;
    public final int offsetIndex;
    public final int startIndex;
    public final int endIndex;
    public final LayoutDirection measurer;
    public final int[] placementOffsets;
    public final int width;
    public final MeasuredChild[] placeables;
    public final ContainerLayout density;

    public PlaceableLayout(int[] offsets, int offsetIndex, int startIndex, int endIndex, MeasuredChild[] placeables, ContainerLayout container, int width, LayoutDirection layoutDirection, int[] placementOffsets) {
        this.offsets = offsets;
        this.offsetIndex = offsetIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.placeables = placeables;
        this.density = container;
        this.width = width;
        this.measurer = layoutDirection;
        this.placementOffsets = placementOffsets;
    }

    @Override // unnamed.Function1
    public final Object apply(Object scopeObject) {
        PlaceScope scope = (PlaceScope) scopeObject;
        // offsets[offsetIndex] shifts every child in this run by the same amount; it is 0 when
        // offsets is null.
        int baseOffset = this.offsets != null ? this.offsets[this.offsetIndex] : 0;
        int start = this.startIndex;
        for (int index = start; index < this.endIndex; index++) {
            MeasuredChild child = this.placeables[index];
            child.getClass();
            Object parentData = child.parentData();
            // Parent data of another type counts as having no aligner.
            ChildLayoutData layoutData = parentData instanceof ChildLayoutData ? (ChildLayoutData) parentData : null;
            ChildAligner aligner = layoutData != null ? layoutData.aligner : null;
            if (aligner == null) {
                aligner = this.density.defaultAligner;
            }
            int size = child.measuredSize();
            // placementOffsets is indexed from 0 for this run, hence index - start. An aligner
            // returning 30 for width 100 and size 40 with a base of 10 places the child at 40.
            PlaceScope.place(scope, child, this.placementOffsets[index - start], baseOffset + aligner.align(this.width, size, this.measurer));
        }
        return Unit.INSTANCE;
    }
}
