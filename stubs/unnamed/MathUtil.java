package unnamed;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * Stand-in for an R8 bag of kotlin.ranges coerceIn and kotlin.math roundToInt. A reversed range
 * throws IllegalArgumentException and roundToInt(NaN) throws, as in Kotlin. coerce/clampToBounds
 * are coerceIn over a float range (the sliders' key handlers); materializeModifier is Compose's.
 */
public final class MathUtil {
    private MathUtil() {
    }

    /** Composer.materialize(modifier), as a chain (the screens' ScreenLambda reads it so). */
    public static ModifierChain materializeModifier(ComposeContext composer, Modifier modifier) {
        return ModifierChain.of(EmptyModifier.INSTANCE, Modifiers.materialize(composer, modifier));
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double clampDouble(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int ceilingStep(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(ClosedFloatingPointRange): an empty range throws, as in Kotlin; NaN passes through. */
    public static Float coerce(float value, FloatRange range) {
        if (!(range.start <= range.endInclusive)) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        if (value < range.start) {
            return range.start;
        }
        return value > range.endInclusive ? range.endInclusive : value;
    }

    /** The same coerceIn, unboxed. */
    public static float clampToBounds(float value, FloatRange range) {
        return coerce(value, range);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
