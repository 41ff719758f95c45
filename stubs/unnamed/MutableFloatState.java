package unnamed;

/** Stand-in for androidx.compose.runtime.MutableFloatState (g = value, h = set); a change asks for recomposition. */
public final class MutableFloatState {
    private volatile float value;

    public MutableFloatState(float value) {
        this.value = value;
    }

    public float g() {
        return value;
    }

    public void h(float newValue) {
        if (Float.compare(value, newValue) != 0) {
            value = newValue;
            ComposeScope.requestRecompose();
        }
    }
}
