package unnamed;

/** Stand-in for androidx.compose.runtime.MutableIntState; a change asks for recomposition. */
public final class MutableIntState {
    private volatile int value;

    public MutableIntState(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }

    public void setIntValue(int newValue) {
        // Writes bypass snapshots, unlike Compose.
        if (value != newValue) {
            value = newValue;
            ComposeScope.requestRecompose();
        }
    }
}
