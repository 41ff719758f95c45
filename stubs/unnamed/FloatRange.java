package unnamed;

/** Stand-in for kotlin.ranges.ClosedFloatingPointRange<Float> (start..endInclusive). */
public final class FloatRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
