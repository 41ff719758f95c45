package unnamed;

import java.io.IOException;

/** Stand-in for androidx.media3.common.ParserException: input that could not be parsed. */
public class ParserException extends IOException {
    public ParserException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        // Drops contentIsMalformed and dataType, which Media3 keeps as public fields.
        super(message, cause);
    }
}
