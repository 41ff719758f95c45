/*
 * Static helpers for hashCode and toString code: fold a boolean into a running hash, or join two
 * strings.
 */
package unnamed;

/** Pieces of generated hashCode/toString code that R8 outlined (see ObjectHelpers). */
public final class BitUtils {
    private BitUtils() {
    }

    /** (result + the boolean's hash) * multiplier. */
    public static int hashBoolean(int result, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (0, 31, true) gives 1231 *
        // 31 = 38161.
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int result, int multiplier, boolean value) {
        return hashBoolean(result, multiplier, value);
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
