package unnamed;

/** Stand-in for the lazy list's LazyListMeasureResult. */
public final class w41 {
    /**
     * copyWithScrollDeltaWithoutRemeasure: the stand-in keeps no item positions to shift, so it
     * always asks for a remeasure (null).
     */
    public w41 h(int delta, boolean updateAnimations) {
        return null;
    }
}
