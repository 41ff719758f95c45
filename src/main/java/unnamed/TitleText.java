/*
 * Exception type that passes only a message to ParserException, with fixed extra arguments.
 */
package unnamed;

public final class TitleText extends ParserException {
    public TitleText(String message) {
        super(message, null, false, 1);
    }
}
