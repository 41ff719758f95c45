package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Stand-in for an R8 bag of kotlin.ranges.RangesKt helpers: L = until, i/h/j = coerceIn for
 * float/double/int (a reversed range throws IllegalArgumentException, as in Kotlin); q = the
 * Media3 session's "tell the caller its connection failed".
 */
public final class ny0 {
    private ny0() {
    }

    public static sy0 L(int from, int until) {
        if (until <= Integer.MIN_VALUE) {
            return sy0.EMPTY;
        }
        return new sy0(from, until - 1);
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

    public static void q(st0 caller) {
        caller.onDisconnected(0);
    }
}
