package unnamed;

/**
 * Stand-in for the suspend lambda ProcessingCoroutine launches from source to target with a
 * callback. What its body did is not known (no member of source or target is used and nothing
 * starts ProcessingCoroutine); it finishes at once.
 */
public final class SourceTargetTask extends SuspendLambda implements Function2 {
    public final ProcessingSource source;
    public final ProcessingTarget target;
    public final ActionGroup callback;
    public final byte kind;

    public SourceTargetTask(ProcessingSource source, ProcessingTarget target, ActionGroup callback, Continuation continuation, byte kind) {
        super(2, continuation);
        this.source = source;
        this.target = target;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SourceTargetTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new SourceTargetTask(source, target, callback, continuation, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
