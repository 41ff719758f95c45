package unnamed;

/** Stand-in for androidx.compose.ui.unit.Dp (a density-independent length). */
public final class Dp {
    public final float value;

    /**
     * equals is not overridden, so equal values differ here, unlike Compose's Dp.
     */
    private Dp(float value) {
        this.value = value;
    }

    public static Dp of(int value) {
        return new Dp(value);
    }

    public static Dp of(float value) {
        return new Dp(value);
    }
}
