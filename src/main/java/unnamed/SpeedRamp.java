/*
 * Holds mapping state from a position onto a value range; construction sets current through
 * computeValue, which interpolates linearly and clamps.
 */
package unnamed;

public final class SpeedRamp {
    public long current;
    public long elapsed;
    public long maxStep;
    public final long duration;
    public long targetEnd;
    public long targetStart;
    public final long startPosition;
    public final long startTime;

    public SpeedRamp(long startTime, long startPosition, long initialStart, long initialEnd, long maxStep, long duration) {
        this.startTime = startTime;
        this.startPosition = startPosition;
        this.elapsed = 0L;
        this.targetStart = initialStart;
        this.targetEnd = initialEnd;
        this.maxStep = maxStep;
        this.duration = duration;
        // Here initialStart serves as upper position, initialEnd and maxStep as value bounds, and
        // duration as margin.
        this.current = computeValue(startPosition, 0L, initialStart, initialEnd, maxStep, duration);
    }

    // Interpolates linearly between the bounds, then clamps into [lowerValue, upperValue - 1]
    public static long computeValue(long position, long lowerPosition, long upperPosition, long lowerValue, long upperValue, long margin) {
        // Both ranges must span at least two units, otherwise lowerValue is returned, which also
        // avoids dividing by zero.
        if (lowerValue + 1L < upperValue && lowerPosition + 1L < upperPosition) {
            long offset = (long) ((position - lowerPosition) * ((float) (upperValue - lowerValue) / (upperPosition - lowerPosition)));
            // Five percent of the offset is subtracted as well: position 50 on 0..100 and values
            // 0..1000 with margin 10 give 500 - 10 - 25 = 465.
            return Util.clamp(offset + lowerValue - margin - offset / 20L, lowerValue, upperValue - 1L);
        }
        return lowerValue;
    }
}
