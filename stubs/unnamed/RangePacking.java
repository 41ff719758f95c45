package unnamed;

/** Stand-in for the two-value packings: floats as raw bits (SliderRange) and ints (TextRange), first in the high 32 bits. */
public final class RangePacking {
    private RangePacking() {
    }

    public static long pack(float start, float end) {
        return ((long) Float.floatToRawIntBits(start) << 32) | (Float.floatToRawIntBits(end) & 0xFFFFFFFFL);
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
