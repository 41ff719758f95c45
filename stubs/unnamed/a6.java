package unnamed;

/**
 * Stand-in for a fling's decay frame block: it scrolls by the change since the last frame,
 * remembers the value and keeps the velocity left for the caller.
 */
public final class a6 implements PlacementStep {
    public final FloatHolder lastValue;
    public final ad2 scope;
    public final FloatHolder velocityLeft;

    public a6(FloatHolder lastValue, ad2 scope, FloatHolder velocityLeft, h50 owner) {
        this.lastValue = lastValue;
        this.scope = scope;
        this.velocityLeft = velocityLeft;
    }

    @Override
    public Object apply(Object animation) {
        ad state = (ad) animation;
        float value = ((Number) state.value).floatValue();
        float last = lastValue.value != null ? lastValue.value : 0f;
        scope.scrollBy(value - last);
        lastValue.value = value;
        velocityLeft.value = state.velocity;
        return Unit.INSTANCE;
    }
}
