/*
 * Continuation for BpmContinuationOwner.b: resuming it stores the result, sets the sign bit of
 * resultState and calls b again with null, 0 and null plus itself.
 */
package unnamed;

public final class BpmContinuation extends ContinuationImpl {
    public final BpmContinuationOwner analyzer;
    public Function1 spilledCallback;
    public Object result;
    public int resultState;

    public BpmContinuation(BpmContinuationOwner analyzer, ContinuationImpl continuation) {
        super(continuation);
        this.analyzer = analyzer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.analyzer.b(null, 0.0f, null, this);
    }
}
