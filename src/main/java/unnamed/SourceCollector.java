/*
 * A suspend lambda that collects one Flow into one FlowCollector exactly once. A launch calls
 * invoke, and invoke builds a fresh copy through create before running it. The started flag makes
 * the first invokeSuspend start the collection. When the collection suspends, the later resume
 * re-enters invokeSuspend, sees started set, and finishes with Unit.
 */
package unnamed;

/**
 * A launched collector (UriLoadingCoroutine mode 0, MediaInfoLoader state 5): collects source
 * into target, the one collector both of a caller's launches share. kind is the lambda-group index
 * of the call site (0 and 13, 1 and 2); all collect the same way.
 */
public final class SourceCollector extends SuspendLambda implements Function2 {
    public final FlowCollector target;
    public final Flow source;
    public final byte kind;
    private boolean started;

    public SourceCollector(FlowCollector target, Flow source, Continuation continuation, byte kind) {
        super(2, continuation);
        this.target = target;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope is not used: create ignores its value argument and copies only target, source
        // and kind into the new instance that runs.
        return ((SourceCollector) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SourceCollector(target, source, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // If the collection failed while suspended, the resume carries a failure, and this
        // rethrows it instead of reporting completion.
        ResultKt.throwOnFailure(result);
        if (!started) {
            started = true;
            // started is set before collect is called, so re-entering after a suspension never
            // collects a second time.
            if (source.collect(target, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
