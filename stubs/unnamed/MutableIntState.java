package unnamed;

/** Stand-in for androidx.compose.runtime.MutableIntState (g = value, h = set); a change asks for recomposition. */
public final class MutableIntState {
    private volatile int value;

    public MutableIntState(int value) {
        this.value = value;
    }

    public int g() {
        return value;
    }

    public void h(int newValue) {
        if (value != newValue) {
            value = newValue;
            ComposeScope.requestRecompose();
        }
    }
}
