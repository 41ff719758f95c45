/*
 * Extends CancellationException, so it is unchecked and passes through code that declares no
 * exceptions.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** The user cancelled the export; it ends in the idle state, not as a failure. */
public final class CancelledException extends CancellationException {
    public CancelledException() {
        super("Cancelled.");
    }
}
