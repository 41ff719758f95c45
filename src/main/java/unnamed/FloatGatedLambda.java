package unnamed;

/* Suspendable step that yields whether its float argument is positive. */
public final class FloatGatedLambda extends SuspendLambda implements Function2 {
    public float value;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        // Each call builds a fresh instance through create that carries the float, then runs it, so the
        // receiver's own value is left untouched.
        return ((FloatGatedLambda) create((Continuation) obj2, floatValue)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        FloatGatedLambda floatGatedLambda = new FloatGatedLambda(2, completion);
        floatGatedLambda.value = ((Number) obj).floatValue();
        return floatGatedLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only strictly positive values give true; 0, -0 and NaN all give false.
        return Boolean.valueOf(this.value > 0.0f);
    }

    public FloatGatedLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
