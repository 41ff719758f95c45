package unnamed;

/** Stand-in for the lazy list's LazyListMeasureResult. */
public final class LazyListMeasureResult {
    /**
     * copyWithScrollDeltaWithoutRemeasure: the stand-in keeps no item positions to shift, so it
     * always asks for a remeasure (null).
     */
    public LazyListMeasureResult copyWithScrollDeltaWithoutRemeasure(int delta, boolean updateAnimations) {
        return null;
    }
}
