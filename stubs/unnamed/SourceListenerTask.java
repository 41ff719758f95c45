package unnamed;

/**
 * Stand-in for the suspend lambda ProcessingCoroutine launches from source to listener. What its
 * body did is not known (no member is used and nothing starts ProcessingCoroutine); it finishes at once.
 */
public final class SourceListenerTask extends rr2 implements cp0 {
    public final mo source;
    public final le listener;
    public final byte kind;

    public SourceListenerTask(mo source, le listener, y00 continuation, byte kind) {
        super(2, continuation);
        this.source = source;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return ((SourceListenerTask) o((y00) continuation, scope)).q(Unit.INSTANCE);
    }

    @Override
    public y00 o(y00 continuation, Object value) {
        return new SourceListenerTask(source, listener, continuation, kind);
    }

    @Override
    public Object q(Object result) {
        nd1.B(result);
        return Unit.INSTANCE;
    }
}
