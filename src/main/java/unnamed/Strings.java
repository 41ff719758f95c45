/*
 * Static helpers for building strings from pieces and for folding values into running hash codes.
 * They keep no state.
 */
package unnamed;

/** String-template and hash pieces that R8 outlined from Kotlin code. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Ints are appended in decimal: join("a", 1, "b", 2, "c") gives "a1b2c".
     */
    public static String join(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static int combine(float value, int result, int multiplier) {
        // The float step of a hash chain is handed to ObjectHelpers.hashFloat with the same result
        // and multiplier.
        return ObjectHelpers.hashFloat(value, result, multiplier);
    }

    /** (result + the long's hash) * multiplier. */
    public static int combineHash(int result, int multiplier, long value) {
        // Long.hashCode folds the high and low 32 bits with XOR. For example, result 1, multiplier
        // 31 and value 5 give (1 + 5) × 31 = 186.
        return (result + Long.hashCode(value)) * multiplier;
    }
}
