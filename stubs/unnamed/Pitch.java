package unnamed;

/** Stand-in for androidx.compose.ui.text.font.FontWeight (a boxed int value class of Compose text, rebuilt by a Saver's restore). */
public final class Pitch {
    public final int value;

    public Pitch(int value) {
        // Unlike Compose's FontWeight, accepts weights outside 1..1000 without throwing.
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pitch && ((Pitch) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
