package unnamed;

import android.os.Build;

import java.math.RoundingMode;

/** Stand-in for androidx.media3.common.util.Util: the helpers the Media3 copies call. */
public final class Util {
    /** Device description; the copies read it only to run this class's initialiser. */
    public static final String INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private Util() {
    }

    /**
     * Index of the largest element not greater than value (or less than it when not inclusive);
     * -1 when there is none, or 0 when stayInBounds.
     */
    public static int binarySearchFloor(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        int low = 0;
        int high = array.length - 1;
        int index = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (inclusive && array[mid] == value)) {
                index = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        // With duplicates, an exact inclusive hit moves to the first of the equal run.
        if (inclusive && index >= 0 && array[index] == value) {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /** The four characters of a big-endian four-character code, e.g. 0x6d6f6f76 gives "moov". */
    public static String toFourCc(int code) {
        StringBuilder sb = new StringBuilder(4);
        for (int shift = 24; shift >= 0; shift -= 8) {
            sb.append((char) ((code >> shift) & 0xFF));
        }
        return sb.toString();
    }

    /** value * multiplier / divisor without overflowing where the plain product would. */
    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode mode) {
        if (value == 0 || multiplier == 0) {
            return 0;
        }
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return divide(value, divisor / multiplier, mode);
        }
        if (divisor < multiplier && multiplier % divisor == 0) {
            // Plain product that wraps on overflow, unlike Media3, which uses a checked multiply
            // that throws.
            return value * (multiplier / divisor);
        }
        if (divisor >= value && divisor % value == 0) {
            return divide(multiplier, divisor / value, mode);
        }
        if (divisor < value && value % divisor == 0) {
            return multiplier * (value / divisor);
        }
        // Truncates toward zero whatever the mode, unlike Media3's fallback, which honours the
        // rounding mode.
        return java.math.BigInteger.valueOf(value).multiply(java.math.BigInteger.valueOf(multiplier))
                .divide(java.math.BigInteger.valueOf(divisor)).longValue();
    }

    private static long divide(long a, long b, RoundingMode mode) {
        long q = a / b;
        // Only UP and CEILING round up; other modes truncate, unlike Media3, which honours FLOOR
        // and the HALF modes.
        if (a % b != 0 && (mode == RoundingMode.UP || mode == RoundingMode.CEILING)) {
            q++;
        }
        return q;
    }

    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
