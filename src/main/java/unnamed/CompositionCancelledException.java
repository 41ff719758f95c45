/*
 * Composition exception subtype for cancellation that passes message and kind straight to
 * CompositionException.
 */
package unnamed;

public final class CompositionCancelledException extends CompositionException {
    public CompositionCancelledException(String message, byte kind) {
        super(message, kind);
    }
}
