package unnamed;

import java.math.RoundingMode;

/** Stand-in for the renamed androidx.media3.common.util.Util; hands on to {@link Util}. */
public final class Media3Util {
    private Media3Util() {
    }

    public static String K(int fourCc) {
        return Util.toFourCc(fourCc);
    }

    public static long H(long value, long multiplier, long divisor, RoundingMode mode) {
        return Util.scaleLargeValue(value, multiplier, divisor, mode);
    }

    public static int c(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    public static int e(int numerator, int denominator) {
        return Util.ceilDivide(numerator, denominator);
    }
}
