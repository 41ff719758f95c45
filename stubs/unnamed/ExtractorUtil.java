package unnamed;

/**
 * Stand-in for Media3's ExtractorUtil.checkContainerInput: a false condition throws a
 * malformed-container ParserException.
 */
public final class ExtractorUtil {
    private ExtractorUtil() {
    }

    public static void checkContainerInput(boolean expression, String message) throws ParserException {
        if (!expression) {
            // (message, cause, contentIsMalformed, DATA_TYPE_MEDIA)
            throw new ParserException(message, null, true, 1);
        }
    }
}
