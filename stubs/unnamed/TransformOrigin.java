package unnamed;

/** Stand-in for androidx.compose.ui.graphics.TransformOrigin (boxed): pivot fractions packed as float bits. */
public final class TransformOrigin {
    public static final long Center = PackedFloats.pack(0.5f, 0.5f);

    public final long packedValue;

    public TransformOrigin(long packed) {
        this.packedValue = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TransformOrigin && ((TransformOrigin) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
