/*
 * Continuation for a FlowCollector's emit: on resume it stores the result, sets the sign bit of
 * resultState and returns whatever owner.emit(null, this) returns.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public FlowCollector spilledOwner;
    public Object spilledValue;
    public Object result;
    public int resultState;

    public final FlowCollector owner;

    public SuspendContinuation(FlowCollector owner, Continuation continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
