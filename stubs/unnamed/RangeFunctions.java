package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Stand-in for an R8 bag of kotlin.ranges.RangesKt helpers: until, i/h/j = coerceIn for
 * float/double/int (a reversed range throws IllegalArgumentException, as in Kotlin); q = the
 * Media3 session's "tell the caller its connection failed".
 */
public final class RangeFunctions {
    private RangeFunctions() {
    }

    public static IntRange until(int from, int until) {
        if (until <= Integer.MIN_VALUE) {
            return IntRange.EMPTY;
        }
        return new IntRange(from, until - 1);
    }

    public static float i(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double h(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int j(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static void q(IMediaController caller) {
        caller.onDisconnected(0);
    }
}
