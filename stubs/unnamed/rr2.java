package unnamed;

/** Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (o = create, q = invokeSuspend, i = context). */
public abstract class rr2 extends z00 {
    public rr2(int arity, y00 completion) {
        super(completion);
    }

    // A fresh copy of this lambda bound to the receiver and the completion.
    public y00 o(y00 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
