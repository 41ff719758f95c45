/*
 * Frame for a suspending call to SuspendOwner.suspend: on resumption it stores the result, sets
 * the sign bit of label and calls suspend again with this frame.
 */
package unnamed;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendInvokeContinuation(SuspendOwner owner, ContinuationImpl frameBase) {
        super(frameBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.suspend(0L, 0L, this);
    }
}
