package unnamed;

/** Stand-in for the string-building helpers R8 outlined from the Media3 copies. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String a, int b, String c, int d, String e) {
        return Strings.join(a, b, c, d, e);
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
