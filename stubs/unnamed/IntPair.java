package unnamed;

/** Stand-in for a library pair of ints, made from a two-number list. */
public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    // LazyListState's scroll bookkeeping as its scroll lambda reads it: h = the delta still to
    // consume, d = scrolled since the last measure, b = a lookahead pass happened, c = the
    // approach layout result, f = the measure result, v = the remeasure trigger, k = remeasurement.
    public float h;
    public boolean d;
    public boolean b;
    public LazyListMeasureResult c;
    public final MutableValue f = new MutableValue(new LazyListMeasureResult());
    public final MutableValue v = new MutableValue(Unit.INSTANCE);
    public LayoutNode k;
    public boolean canScrollForward;
    public boolean canScrollBackward;

    public boolean getCanScrollForward() {
        return canScrollForward;
    }

    public boolean getCanScrollBackward() {
        return canScrollBackward;
    }

    public LazyListMeasureResult getLayoutInfo() {
        return (LazyListMeasureResult) f.getValue();
    }

    /** applyMeasureResult: a lookahead result is kept apart from the main one. */
    public void applyMeasureResult(LazyListMeasureResult result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        if (isLookingAhead) {
            c = result;
        } else {
            f.setValue(result);
        }
    }

    /** notifyPrefetchOnScroll: the stand-in composes every item, so there is nothing to prefetch. */
    public void notifyPrefetchOnScroll(float delta, LazyListMeasureResult layoutInfo) {
    }
}
