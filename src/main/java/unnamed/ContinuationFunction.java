/*
 * Declares a single-method callback taking a value and a Continuation.
 */
package unnamed;

public interface ContinuationFunction {
    Object invoke(Object obj, Continuation options);
}
