package unnamed;

/** Stand-in for androidx.compose.ui.unit.Dp (boxed, as a state value); areEqual compares two Dp values. */
public final class Length {
    public final float value;

    public Length(float value) {
        this.value = value;
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
