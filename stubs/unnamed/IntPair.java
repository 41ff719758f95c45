package unnamed;

/** Stand-in for a library pair of ints, made from a two-number list. */
public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    // LazyListState's scroll bookkeeping as its scroll lambda reads it.
    public float scrollToBeConsumed;
    public boolean scrolledSinceMeasure;
    public boolean hasLookaheadOccurred;
    public LazyListMeasureResult approachLayoutInfo;
    public final MutableValue layoutInfoState = new MutableValue(new LazyListMeasureResult());
    public final MutableValue measurementScopeInvalidator = new MutableValue(Unit.INSTANCE);
    public LayoutNode remeasurement;
    public boolean canScrollForward;
    public boolean canScrollBackward;

    public boolean getCanScrollForward() {
        return canScrollForward;
    }

    public boolean getCanScrollBackward() {
        return canScrollBackward;
    }

    public LazyListMeasureResult getLayoutInfo() {
        return (LazyListMeasureResult) layoutInfoState.getValue();
    }

    /** applyMeasureResult: a lookahead result is kept apart from the main one. */
    public void applyMeasureResult(LazyListMeasureResult result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        // Only stores the result, while LazyListState.applyMeasureResult also updates the scroll
        // position and canScrollForward and canScrollBackward from it.
        if (isLookingAhead) {
            approachLayoutInfo = result;
        } else {
            layoutInfoState.setValue(result);
        }
    }

    /** notifyPrefetchOnScroll: the stand-in composes every item, so there is nothing to prefetch. */
    public void notifyPrefetchOnScroll(float delta, LazyListMeasureResult layoutInfo) {
    }
}
