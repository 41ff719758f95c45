package unnamed;

/** Stand-in for an R8 bag: TransformOrigin(pivotX, pivotY) packed. */
public final class TransformOrigins {
    private TransformOrigins() {
    }

    public static long transformOrigin(float pivotX, float pivotY) {
        return PackedFloats.pack(pivotX, pivotY);
    }
}
