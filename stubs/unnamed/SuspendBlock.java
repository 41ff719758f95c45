package unnamed;

/**
 * Stand-in for kotlin SuspendLambda under the name whose subclasses spell its methods create and
 * invokeSuspend: SuspendLambda, with those two names handed on to o and q.
 */
public abstract class SuspendBlock extends SuspendLambda {
    protected SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    public abstract Object invokeSuspend(Object result);

    @Override
    public final Continuation o(Continuation completion, Object value) {
        return create(completion, value);
    }

    @Override
    public final Object q(Object result) {
        return invokeSuspend(result);
    }
}
