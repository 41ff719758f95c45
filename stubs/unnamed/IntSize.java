package unnamed;

/** Stand-in for androidx.compose.ui.unit.IntSize (boxed): width high, height low 32 bits. */
public final class IntSize {
    public final long packedValue;

    public IntSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public int width() {
        return (int) (packedValue >> 32);
    }

    public int height() {
        return (int) packedValue;
    }
}
