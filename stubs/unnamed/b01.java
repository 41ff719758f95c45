package unnamed;

/** Stand-in for an R8 bag: h = TransformOrigin(pivotX, pivotY) packed; r and p = the app's number texts (DecibelFormat). */
public final class b01 {
    private b01() {
    }

    public static long h(float pivotX, float pivotY) {
        return ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL);
    }

    public static String r(Float value) {
        return DecibelFormat.formatFloat(value);
    }

    public static String p(Integer value) {
        return DecibelFormat.formatInt(value);
    }
}
