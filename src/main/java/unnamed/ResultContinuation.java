/*
 * Holds the saved state of a suspended call of owner.run: the spilled locals, the resume label and
 * the latest result.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl {
    public Object spilledObject;
    public SpilledState spilledState;
    public int spilledInt;
    public int spilledSecondInt;
    public Object result;
    public int label;
    public final SuspendingSource owner;

    public ResultContinuation(SuspendingSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit and leaves the lower label bits, the saved resume point,
        // unchanged.
        label |= 0x80000000;
        // Re-enters the suspending function so it resumes from the saved label
        return owner.run(null, null, this);
    }
}
