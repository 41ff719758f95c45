/*
 * Wraps its child unchanged in measure. At draw time it either reuses the nearest coordinator's
 * cached block and validity, or runs the user block against a shared GraphicsLayerScope to produce
 * them, and then draws the block only when it is valid. The scope in
 * GraphicsLayerCache.sharedScope is reused across draws, so it is reset before each run.
 */
package unnamed;

public final class BlockGraphicsLayer extends NodeBase implements LayoutModifier, DrawModifier {
    public Function1 block;

    public BlockGraphicsLayer(Function1 block) {
        this.block = block;
    }

    @Override
    public boolean isSkippingMeasure() {
        return false;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long packedConstraints) {
        final Placeable placeable = measurable.measure(packedConstraints);
        // The layout takes the child's exact width and height, so this node adds no size of its
        // own.
        PlaceAction placeAction = new PlaceAction(placeable, this, (byte) 8);
        return scope.layout(placeable.width, placeable.height, Alignments.DEFAULT, placeAction);
    }

    @Override
    public boolean isPlacementAware() {
        return false;
    }

    @Override
    public void draw(Frame frame) {
        boolean valid;
        NodeCoordinator nearestCoordinator = NodeTraversal.nearestNode(this, 2);
        boolean hasCachedLayer = nearestCoordinator.hasCachedLayer;
        Block currentBlock;
        if (!hasCachedLayer) {
            GraphicsLayerScope layerScope = GraphicsLayerCache.sharedScope;
            if (layerScope == null) {
                layerScope = new GraphicsLayerScope();
            } else {
                layerScope.reset();
            }
            // Stored back so the next draw that finds no cached layer reuses this instance instead
            // of allocating one.
            GraphicsLayerCache.sharedScope = layerScope;

            layerScope.density = nearestCoordinator.layoutInfo.density;
            layerScope.size = Sizes.toSize(nearestCoordinator.measuredSize);

            Snapshot snapshot = Snapshots.current();
            Function1 observer = null;
            if (snapshot != null) {
                observer = snapshot.observer();
            }

            // block runs with snapshot made current, and the finally restores the previous
            // snapshot and observer even if block throws.
            Snapshot previous = Snapshots.makeCurrent(snapshot);
            try {
                this.block.apply(layerScope);
            } finally {
                Snapshots.restore(snapshot, previous, observer);
            }
            currentBlock = layerScope.block;
            valid = layerScope.valid;
        } else {
            valid = nearestCoordinator.cachedValid;
            currentBlock = nearestCoordinator.cachedBlock;
        }

        if (!valid) {
            return;
        }
        FrameUtils.drawBlock(frame, currentBlock);
    }

    @Override
    public String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }
}
