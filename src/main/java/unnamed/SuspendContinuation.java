package unnamed;

public final class SuspendContinuation extends z00 {
    public g5 spilledOwner;
    public Object spilledValue;
    public Object result;
    public int resultState;

    public final g5 owner;

    public SuspendContinuation(g5 owner, y00 continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // The sign bit of `resultState` marks a resumption rather than a first call before
        // re-entering `owner.m`.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.m(null, this);
    }
}
