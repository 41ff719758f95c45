package unnamed;

/** Stand-in for androidx.compose.animation.core.Animatable<Float>: its state's value is a State. */
public final class FloatAnimatable {
    /** AnimationState: valueState holds the current value. */
    public static final class State {
        public final MutableValue valueState;

        State(float value) {
            valueState = new MutableValue(value);
        }
    }

    public final State state;

    public FloatAnimatable(float initialValue) {
        state = new State(initialValue);
    }

    /** snapTo(target): the stand-in does not animate. */
    public void snapTo(float target) {
        state.valueState.setValue(target);
    }
}
