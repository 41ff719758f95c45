package unnamed;

/** Stand-in for androidx.compose.ui.unit.IntOffset (boxed): x high, y low 32 bits. */
public final class IntOffset {
    public final long packedValue;

    public IntOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
