/*
 * Draws by running a user draw block into a cache once and replaying the cached result on later
 * draws until something invalidates it. draw runs the block while observing its reads and requires
 * it to set cache.result, whose value is the function applied to each DrawScope. Attach reset,
 * removal, remeasure, measure invalidation and viewport changes all call invalidateDraw, which
 * clears the cache and marks the node for redraw.
 */
package unnamed;

public final class DrawingNode extends NodeBase implements LayoutAware, DrawHandler, MeasureAware {
    public boolean drawn;
    public final CacheDrawScope cache;
    public Function1 block;

    public DrawingNode(CacheDrawScope drawCache, Function1 drawBlock) {
        this.cache = drawCache;
        this.block = drawBlock;
        // Back-link from the cache scope to this node.
        drawCache.node = this;
    }

    @Override
    public final void onAttachedReset() {
        invalidateDraw();
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onRemeasured() {
        invalidateDraw();
    }

    @Override
    public final void onMeasureInvalidated() {
        invalidateDraw();
    }

    @Override
    public final void draw(DrawScope drawScope) {
        CacheDrawScope dc = this.cache;
        if (!drawn) {
            // Cleared first so a block that never sets a result is caught below rather than
            // reusing a stale one.
            dc.result = null;
            // Runs the draw block while observing its reads; it must store a result in the cache.
            NodeUtils.observeReads(this, new ObserverAction(this, dc, (byte) 12));
            if (dc.result == null) {
                throw Errors.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            // Later draws skip the block until invalidateDraw clears this flag.
            drawn = true;
        }
        DrawResult result = dc.result;
        result.getClass();
        ((Function1) result.value).apply(drawScope);
    }

    public final void invalidateDraw() {
        drawn = false;
        cache.result = null;
        // Clears both the flag and the cached result before asking for a redraw, so the next draw
        // reruns the block.
        NodeTraversal.invalidateNode(this);
    }

    @Override
    public final void onRemoved() {
        invalidateDraw();
    }

    @Override
    public final DensityScope getDensity() {
        return NodeTraversal.ownerOf(this).density;
    }

    @Override
    public final long getSize() {
        // Size is the measured size of the node returned by childOf(this, 4), packed into a long.
        return NodeUtils.packedSize(NodeTraversal.childOf(this, 4).measuredSize);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return NodeTraversal.ownerOf(this).layoutDirection;
    }

    @Override
    public final void onViewportChanged() {
        invalidateDraw();
    }
}
