/*
 * Static one-line helpers that forward to other helpers: an int between a prefix and a suffix, a
 * StringBuilder append, a hash combine, and storing a composite key hash through a node setter.
 * surround returns exactly what wrapInt returns, and none of them keep state.
 */
package unnamed;

/**
 * String-template and hash pieces that R8 outlined, and Compose's composite-key-hash update for a
 * new layout node.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** prefix + number + suffix, e.g. "L 25%". */
    public static String wrapInt(int value, String prefix, String suffix) {
        // Java concatenation keeps the sign, so wrapInt(-3, "L ", "%") gives "L -3%".
        return prefix + value + suffix;
    }

    public static String surround(int value, String prefix, String suffix) {
        return wrapInt(value, prefix, suffix);
    }

    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        return ObjectHelpers.appendAndBuild(sb, a, b);
    }

    public static int combineHash(int result, int multiplier, long value) {
        return Strings.combineHash(result, multiplier, value);
    }

    /** Stores the node's composite key hash through the node setter (nothing is skipped here). */
    public static void setCompositeKeyHash(int hash, ComposeScope composer, NodeSetter setter, ComposeScope unused) {
        // The hash is boxed because the setter takes an Object; the last scope argument is not
        // used.
        Updaters.set(setter, composer, Integer.valueOf(hash));
    }
}
