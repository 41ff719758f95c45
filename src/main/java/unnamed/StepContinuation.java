/*
 * Continuation for collecting a MutableStateFlow: the job, collector, slot, owner and value fields
 * keep locals across suspension. On resume it stores the result, sets the sign bit of resultState
 * and re-enters flow.collect with a null collector.
 */
package unnamed;

public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final MutableStateFlow flow;

    public Job state;
    public FlowCollector function;
    public StateFlowSlot step;
    public MutableStateFlow owner;
    public Object spilledValue;

    public StepContinuation(MutableStateFlow owner, Continuation continuation) {
        super(continuation);

        this.flow = owner;
    }

    /**
     * Unlike the other continuations, this discards what `flow.collect` returns and always reports
     * COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        flow.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
