/*
 * A negative length gives 0 here, where Kotlin's coerceIn throws because the range 0..length is
 * empty.
 */
package unnamed;

import java.util.Map;

/**
 * Stand-in for an R8 bag: Guava's Maps.equalsImpl, and Compose's TextRange coerceIn on a packed
 * range (start in the high 32 bits, end in the low 32).
 */
public final class Utils {
    private Utils() {
    }

    public static boolean equalsMap(Object other, Map map) {
        if (map == other) {
            return true;
        }
        if (other instanceof Map) {
            return map.entrySet().equals(((Map) other).entrySet());
        }
        return false;
    }

    /** Clamps both ends of the packed range into 0..length; an unchanged range is returned as is. */
    public static long clampOffset(int length, long packedRange) {
        int start = (int) (packedRange >> 32);
        int end = (int) packedRange;
        int newStart = Math.max(0, Math.min(start, length));
        int newEnd = Math.max(0, Math.min(end, length));
        if (newStart == start && newEnd == end) {
            return packedRange;
        }
        return ((long) newStart << 32) | (newEnd & 0xFFFFFFFFL);
    }
}
