package unnamed;

/**
 * A launched collector (UriLoadingCoroutine mode 0, MediaInfoLoader state 5): collects source
 * into target, the one collector both of a caller's launches share. kind is the lambda-group index
 * of the call site (0 and 13, 1 and 2); all collect the same way.
 */
public final class SourceCollector extends rr2 implements BinaryOperation {
    public final fl0 target;
    public final CoroutineAction source;
    public final byte kind;
    private boolean started;

    public SourceCollector(fl0 target, CoroutineAction source, y00 continuation, byte kind) {
        super(2, continuation);
        this.target = target;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SourceCollector) o((y00) continuation, scope)).q(Unit.INSTANCE);
    }

    @Override
    public y00 o(y00 completion, Object value) {
        return new SourceCollector(target, source, completion, kind);
    }

    @Override
    public Object q(Object result) {
        nd1.B(result);
        if (!started) {
            started = true;
            if (source.a(target, this) == h20.COROUTINE_SUSPENDED) {
                return h20.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
