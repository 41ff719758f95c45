package unnamed;

/** Stand-in for an R8 bag of data-class helpers: b/c fold a value into a hash, h builds a two-value text (Strings). */
public final class DataClassKt {
    private DataClassKt() {
    }

    /** (result + value) * multiplier. */
    public static int b(int value, int result, int multiplier) {
        return ObjectHelpers.hashInt(value, result, multiplier);
    }

    public static int c(int result, int multiplier, long value) {
        return Strings.combineHash(result, multiplier, value);
    }

    public static String h(String a, int b, String c, int d, String e) {
        return Strings.join(a, b, c, d, e);
    }
}
