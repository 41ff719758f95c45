package unnamed;

/** Stand-in for androidx.compose.ui.text.font.FontSynthesis (a boxed int value class of Compose text, rebuilt by a Saver's restore). */
public final class Balance {
    public final int value;

    public Balance(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Balance && ((Balance) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
