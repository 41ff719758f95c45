package unnamed;

/** Stand-in for Guava's CharMatcher: a yes/no test of one char. */
public abstract class CharMatcher {
    public abstract boolean matches(char c);

    public abstract CharMatcher negate();

    /** The char as a Java escape, e.g. 'A' gives "\u0041". */
    public static String escape(char c) {
        String hex = "0123456789ABCDEF";
        char[] chars = {'\\', 'u', '0', '0', '0', '0'};
        for (int i = 0; i < 4; i++) {
            chars[5 - i] = hex.charAt(c & 0xF);
            c = (char) (c >> 4);
        }
        return String.copyValueOf(chars);
    }
}
