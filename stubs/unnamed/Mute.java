package unnamed;

/** Stand-in for androidx.compose.ui.text.style.TextAlign (a boxed int value class of Compose text, rebuilt by a Saver's restore). */
public final class Mute {
    public final int value;

    public Mute(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Mute && ((Mute) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
