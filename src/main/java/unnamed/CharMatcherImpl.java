/*
 * Matches one character or, in the other mode, every character except it; negate builds a matcher
 * with the opposite mode, and toString renders CharMatcher.is or CharMatcher.isNot around the
 * escaped character.
 */
package unnamed;

public final class CharMatcherImpl extends CharMatcherBase {
    // 0 matches the character, any other value matches everything else.
    public final byte mode;
    public final char character;

    public CharMatcherImpl(char character, byte mode) {
        super();

        this.mode = mode;
        this.character = character;
    }

    @Override
    public final boolean matches(char c) {
        // Any nonzero mode acts as "is not", so a matcher built with mode 5 behaves like mode 1.
        switch (this.mode) {
            case 0:
                return c == this.character;
            default:
                return c != this.character;
        }
    }

    @Override
    public final CharMatcher negate() {
        // Always returns a new matcher; mode 0 becomes 1 and any other mode becomes 0, so negating
        // twice gives an equal-behaving matcher.
        switch (this.mode) {
            case 0:
                return new CharMatcherImpl(this.character, (byte) 1);
            default:
                return new CharMatcherImpl(this.character, (byte) 0);
        }
    }

    @Override
    public final String toString() {
        byte mode = this.mode;
        char character = this.character;

        switch (mode) {
            case 0:
                StringBuilder isBuilder = new StringBuilder();
                isBuilder.append("CharMatcher.is('");
                isBuilder.append(CharMatcher.escape(character));
                isBuilder.append("')");
                return isBuilder.toString();
            default:
                StringBuilder isNotBuilder = new StringBuilder();
                isNotBuilder.append("CharMatcher.isNot('");
                isNotBuilder.append(CharMatcher.escape(character));
                isNotBuilder.append("')");
                return isNotBuilder.toString();
        }
    }
}
