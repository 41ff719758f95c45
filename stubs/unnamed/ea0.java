package unnamed;

/** Stand-in for androidx.compose.ui.unit.Dp (boxed). */
public final class ea0 {
    public final float value;

    public ea0(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ea0 && Float.compare(((ea0) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
