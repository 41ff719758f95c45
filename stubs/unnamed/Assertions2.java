package unnamed;

/**
 * Stand-in for Media3's ParserException.checkInput: a false condition throws a malformed-container
 * ParserException. The bag's Compose member (apply) is the Compose stand-in's.
 */
public final class Assertions2 {
    private Assertions2() {
    }

    public static void checkInput(String message, boolean condition) throws ParserException {
        if (!condition) {
            // (message, cause, contentIsMalformed, DATA_TYPE_MEDIA)
            throw new ParserException(message, null, true, 1);
        }
    }
}
