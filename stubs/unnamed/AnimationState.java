package unnamed;

/** Stand-in for androidx.compose.animation.core.AnimationState: the current value and velocity. */
public final class AnimationState {
    public Object value;
    public float velocity;

    public AnimationState(Object value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }

    public Object getValue() {
        return value;
    }
}
