package unnamed;

/** Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda. */
public abstract class SuspendLambda extends ContinuationImpl {
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    // A fresh copy of this lambda bound to the receiver and the completion.
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
