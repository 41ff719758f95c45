/*
 * Two-argument suspend lambda that starts two child coroutines in the scope it is given. invoke
 * builds a fresh copy through create, which stores the scope, and runs that copy's body at once.
 * invokeSuspend rethrows a failure result, launches a SourceTargetTask over source, target and
 * callback, then a SourceListenerTask over source and listener, and returns what the second launch
 * returns. Every copy shares the four constructor values unchanged.
 */
package unnamed;

public final class ProcessingCoroutine extends SuspendLambda implements Function2 {
    public final ProcessingSource source;
    public final ProcessingListener listener;
    public final ProcessingTarget target;

    public Object scope;

    public final ActionGroup callback;

    public ProcessingCoroutine(
            ProcessingSource source, ProcessingTarget target,
            ActionGroup callback, ProcessingListener listener, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.target = target;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessingCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object coroutineScope) {
        ActionGroup callback = this.callback;
        ProcessingListener listener = this.listener;
        ProcessingCoroutine processingCoroutine = new ProcessingCoroutine(this.source, this.target, callback, listener, continuation);
        // Only the copy gets the scope, so the instance create was called on keeps its own scope
        // field untouched.
        processingCoroutine.scope = coroutineScope;
        return processingCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ActionGroup callback = this.callback;
        ProcessingSource source = this.source;
        ProcessingTarget target = this.target;
        CoroutineBuilders.launch(
                coroutineScope,
                null,
                new SourceTargetTask(source, target, callback, null, (byte) 8),
                3
        );
        ProcessingListener listener = this.listener;
        // The first launch's return value is dropped; only the second one reaches the caller.
        return CoroutineBuilders.launch(
                coroutineScope,
                null,
                new SourceListenerTask(source, listener, null, (byte) 7),
                3
        );
    }
}
