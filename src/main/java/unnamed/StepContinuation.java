package unnamed;

public final class StepContinuation extends z00 {
    public Object result;
    public int resultState;
    public final mo2 owner2;

    public p01 state;
    public fl0 function;
    public no2 step;
    public mo2 owner;
    public Object spilledValue;

    public StepContinuation(mo2 owner, y00 continuation) {
        super(continuation);

        this.owner2 = owner;
    }

    /**
     * Unlike the other continuations, this discards what `owner2.a` returns and always reports
     * COROUTINE_SUSPENDED.
     */
    @Override
    public final Object q(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        owner2.a(null, this);
        return h20.COROUTINE_SUSPENDED;
    }
}
