/*
 * Joins a prefix and an int into one string: keyValue("key=", 3) gives "key=3".
 */
package unnamed;

/** A string-template piece that R8 outlined: "key=" followed by the number. */
public final class KeyValues {
    private KeyValues() {
    }

    public static String keyValue(String prefix, int value) {
        return prefix + value;
    }
}
