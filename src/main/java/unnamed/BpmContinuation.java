package unnamed;

public final class BpmContinuation extends z00 {
    public final ql2 analyzer;
    public oo0 spilledCallback;
    public Object result;
    public int resultState;

    public BpmContinuation(ql2 analyzer, z00 continuation) {
        super(continuation);
        this.analyzer = analyzer;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Flags a resumption, then re-enters `analyzer.b` with placeholder arguments and this
        // continuation.
        this.resultState |= Integer.MIN_VALUE;
        return this.analyzer.b(null, 0.0f, null, this);
    }
}
