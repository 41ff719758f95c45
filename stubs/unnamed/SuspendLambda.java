package unnamed;

/** Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (o = create, q = invokeSuspend, i = context). */
public abstract class SuspendLambda extends ContinuationImpl {
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    // A fresh copy of this lambda bound to the receiver and the completion.
    public Continuation o(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
