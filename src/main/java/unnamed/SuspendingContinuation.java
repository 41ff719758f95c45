/*
 * Continuation that stores the value it is resumed with, marks itself by setting the sign bit of
 * label, and passes itself back into the owner's continueWith.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public SuspendingContinuation(CoroutineOwner outer, ContinuationImpl completion) {
        super(completion);
        this.owner = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing in the top bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(this);
    }
}
