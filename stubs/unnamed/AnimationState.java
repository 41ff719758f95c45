package unnamed;

/** Stand-in for androidx.compose.animation.core.AnimationState: the current value (a()) and velocity. */
public final class AnimationState {
    public Object value;
    public float velocity;

    public AnimationState(Object value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }

    public Object a() {
        return value;
    }
}
