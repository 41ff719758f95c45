/*
 * Checked exception that carries a message meant for the user, with an optional cause.
 */
package unnamed;

/** A conversion step failed in a way the user is told about; the message is for the user. */
public final class ConversionException extends Exception {
    public ConversionException(String message) {
        super(message);
    }

    public ConversionException(String message, Throwable cause) {
        super(message, cause);
    }
}
