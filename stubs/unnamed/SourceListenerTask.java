package unnamed;

/**
 * Stand-in for the suspend lambda ProcessingCoroutine launches from source to listener. What its
 * body did is not known (no member is used and nothing starts ProcessingCoroutine); it finishes at once.
 */
public final class SourceListenerTask extends SuspendLambda implements Function2 {
    public final ProcessingSource source;
    public final ProcessingListener listener;
    public final byte kind;

    public SourceListenerTask(ProcessingSource source, ProcessingListener listener, Continuation continuation, byte kind) {
        super(2, continuation);
        this.source = source;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SourceListenerTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new SourceListenerTask(source, listener, continuation, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
