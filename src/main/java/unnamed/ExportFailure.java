/*
 * Carries the text that says why an export saved nothing. Two failures are equal, and hash alike,
 * exactly when their messages are equal, so state updates can compare them.
 */
package unnamed;

/** The export saved nothing; message says why, for the user (also seen as ExportError). */
public final class ExportFailure extends ExportResult {
    public final String message;

    public ExportFailure(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExportFailure && message.equals(((ExportFailure) other).message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }
}
