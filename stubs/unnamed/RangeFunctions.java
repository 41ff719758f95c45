package unnamed;

/**
 * Stand-in for an R8 bag of kotlin.ranges.RangesKt helpers: until, and the Media3 session's "tell
 * the caller its connection failed".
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

    public static void notifyConnectionFailed(IMediaController caller) {
        caller.onDisconnected(0);
    }
}
