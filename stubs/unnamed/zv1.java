package unnamed;

/** Stand-in for androidx.compose.runtime.MutableIntState (g = value, h = set); a change asks for recomposition. */
public final class zv1 {
    private volatile int value;

    public zv1(int value) {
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
