/*
 * Provides static helpers for combining hash values and for finishing a StringBuilder.
 */
package unnamed;

/**
 * Pieces of generated equals/hashCode/toString code that R8 outlined: one hash step is
 * (result + the value's hash) * multiplier.
 */
public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    public static int hashInt(int value, int result, int multiplier) {
        // For example, value 5 with result 31 and multiplier 31 gives (31 + 5) · 31 = 1116.
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static int hashFloat(float value, int result, int multiplier) {
        return (result + Float.hashCode(value)) * multiplier;
    }

    /**
     * Appends a and b to sb in place, then returns sb's whole text.
     */
    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
