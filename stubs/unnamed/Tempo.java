package unnamed;

/** Stand-in for androidx.compose.ui.text.font.FontStyle (a boxed int value class of Compose text, rebuilt by a Saver's restore). */
public final class Tempo {
    public final int value;

    public Tempo(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Tempo && ((Tempo) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
