package unnamed;

/** Stand-in for androidx.compose.ui.text.style.TextDecoration (a boxed int value class of Compose text, rebuilt by a Saver's restore). */
public final class Gain {
    public final int value;

    public Gain(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Gain && ((Gain) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
