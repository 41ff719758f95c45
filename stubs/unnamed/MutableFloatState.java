package unnamed;

/** Stand-in for androidx.compose.runtime.MutableFloatState; a change asks for recomposition. */
public final class MutableFloatState {
    private volatile float value;

    public MutableFloatState(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public void setFloatValue(float newValue) {
        // Unlike Compose, writes bypass snapshots and are seen at once.
        if (Float.compare(value, newValue) != 0) {
            value = newValue;
            ComposeScope.requestRecompose();
        }
    }
}
