package unnamed;

/** Stand-in for an R8 Function2 group (kind 12: an animate block that scrolls by the change since the last value). */
public final class AnimateScrollStep implements Function2 {
    public final FloatHolder previous;
    public final ScrollScope scope;

    public AnimateScrollStep(FloatHolder previous, TextFieldCoordinates state, ScrollScope scope, byte kind) {
        this.previous = previous;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object value, Object velocity) {
        float v = ((Number) value).floatValue();
        float last = previous.value != null ? previous.value : 0f;
        previous.value = last + scope.scrollBy(v - last);
        return Unit.INSTANCE;
    }
}
