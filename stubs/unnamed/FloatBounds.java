package unnamed;

/** Stand-in for kotlin.ranges.ClosedFloatingPointRange (a slider's value range). */
public final class FloatBounds {
    public final float start;
    public final float end;

    public FloatBounds(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
