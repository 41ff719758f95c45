package unnamed;

/** Stand-in for DpSize.width/height: the two floats of a packed DpSize (width in the high 32 bits). */
public final class SizeUtil {
    private SizeUtil() {
    }

    public static float widthOf(long size) {
        return PackedFloats.high(size);
    }

    public static float heightOf(long size) {
        return PackedFloats.low(size);
    }
}
