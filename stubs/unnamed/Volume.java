package unnamed;

/** Stand-in for androidx.compose.ui.text.style.BaselineShift (a boxed float, rebuilt by a Saver's restore). */
public final class Volume {
    public final float value;

    public Volume(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Volume && Float.compare(((Volume) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
