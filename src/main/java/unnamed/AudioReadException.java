/*
 * Carries a message for the user when a source cannot be opened or decoded, optionally with the
 * underlying cause.
 */
package unnamed;

import java.io.IOException;

/**
 * A source could not be read or decoded. It is an IOException, so callers that pass reading
 * failures on need no extra throws clause; the message is shown to the user.
 */
public final class AudioReadException extends IOException {
    public AudioReadException(String message) {
        super(message);
    }

    public AudioReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
