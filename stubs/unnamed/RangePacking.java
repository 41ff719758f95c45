package unnamed;

/** Stand-in for the two-value packings: floats as raw bits (SliderRange) and ints (TextRange), first in the high 32 bits. */
public final class RangePacking {
    private RangePacking() {
    }

    public static long pack(float start, float end) {
        return PackedFloats.pack(start, end);
    }

    public static long pack(int start, int end) {
        return IntOffset.pack(start, end);
    }
}
