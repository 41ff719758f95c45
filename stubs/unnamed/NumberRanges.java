package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Stand-in for kotlin.ranges coerceIn as the saved-settings reader uses it. A bad value throws
 * IllegalArgumentException (NaN, or a range whose minimum exceeds its maximum), so that the caller
 * falls back to its defaults.
 */
public final class NumberRanges {
    private NumberRanges() {
    }

    public static float clampFloat(Float value, float min, float max) {
        float v = value;
        if (Float.isNaN(v)) {
            throw new IllegalArgumentException("Cannot coerce NaN to " + min + ".." + max);
        }
        return RangesKt.coerceIn(v, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
