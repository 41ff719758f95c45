package unnamed;

/** Stand-in for a pair of floats packed in a long (raw bits; the first in the high 32 bits). */
public final class PackedFloats {
    private PackedFloats() {
    }

    public static float high(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float low(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long pack(float high, float low) {
        return ((long) Float.floatToRawIntBits(high) << 32) | (Float.floatToRawIntBits(low) & 0xFFFFFFFFL);
    }
}
