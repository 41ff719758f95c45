package unnamed;

/** Stand-in for a library pair of ints (obfuscated), made from a two-number list. */
public final class d51 {
    public final int first;
    public final int second;

    public d51(int first, int second) {
        this.first = first;
        this.second = second;
    }

    // LazyListState's scroll bookkeeping as its scroll lambda reads it: h = the delta still to
    // consume, d = scrolled since the last measure, b = a lookahead pass happened, c = the
    // approach layout result, f = the measure result, v = the remeasure trigger, k = remeasurement.
    public float h;
    public boolean d;
    public boolean b;
    public w41 c;
    public final MutableValue f = new MutableValue(new w41());
    public final MutableValue v = new MutableValue(Unit.INSTANCE);
    public w21 k;
    public boolean canScrollForward;
    public boolean canScrollBackward;

    public boolean a() {
        return canScrollForward;
    }

    public boolean c() {
        return canScrollBackward;
    }

    public w41 g() {
        return (w41) f.getValue();
    }

    /** applyMeasureResult: a lookahead result is kept apart from the main one. */
    public void f(w41 result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        if (isLookingAhead) {
            c = result;
        } else {
            f.setValue(result);
        }
    }

    /** notifyPrefetchOnScroll: the stand-in composes every item, so there is nothing to prefetch. */
    public void h(float delta, w41 layoutInfo) {
    }
}
