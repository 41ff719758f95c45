package unnamed;

/**
 * Stand-in for a fling's decay frame block: it scrolls by the change since the last frame,
 * remembers the value and keeps the velocity left for the caller.
 */
public final class FlingDecayStep implements Function1 {
    public final FloatHolder lastValue;
    public final ScrollScope scope;
    public final FloatHolder velocityLeft;

    public FlingDecayStep(FloatHolder lastValue, ScrollScope scope, FloatHolder velocityLeft, DefaultFlingBehavior owner) {
        this.lastValue = lastValue;
        this.scope = scope;
        this.velocityLeft = velocityLeft;
    }

    @Override
    public Object apply(Object animation) {
        AnimationState state = (AnimationState) animation;
        float value = ((Number) state.value).floatValue();
        float last = lastValue.value != null ? lastValue.value : 0f;
        // Compose's fling block also cancels the decay when scrollBy consumes less than the delta;
        // this stub never cancels.
        scope.scrollBy(value - last);
        lastValue.value = value;
        velocityLeft.value = state.velocity;
        return Unit.INSTANCE;
    }
}
