/*
 * Composition exception of kind 1 whose message depends on b, with 1 selecting the coroutine-scope
 * wording.
 */
package unnamed;

public final class ScopeLeftCompositionException extends CompositionException {
    public ScopeLeftCompositionException(byte b) {
        super(b == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition", (byte) 1);
    }
}
