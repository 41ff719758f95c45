package unnamed;

/**
 * Stand-in for kotlin SuspendLambda under the name whose subclasses spell its methods create and
 * invokeSuspend: rr2, with those two names handed on to o and q.
 */
public abstract class SuspendBlock extends rr2 {
    protected SuspendBlock(int arity, y00 completion) {
        super(arity, completion);
    }

    public abstract y00 create(y00 completion, Object value);

    public abstract Object invokeSuspend(Object result);

    @Override
    public final y00 o(y00 completion, Object value) {
        return create(completion, value);
    }

    @Override
    public final Object q(Object result) {
        return invokeSuspend(result);
    }
}
