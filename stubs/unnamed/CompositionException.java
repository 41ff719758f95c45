package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for the Compose runtime's cancellation exceptions of a composition (kind picks the subtype). */
public abstract class CompositionException extends CancellationException {
    protected CompositionException(String message, byte kind) {
        super(message);
    }
}
