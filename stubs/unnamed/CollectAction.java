package unnamed;

/** Stand-in for the suspend block CollectorState runs in a scope: the step is a suspend () -> R, called with the continuation. */
public final class CollectAction implements Function2 {
    public final CollectorState state;
    public final Function1 step;
    public final Continuation completion;

    public CollectAction(CollectorState state, Function1 step, Continuation completion) {
        this.state = state;
        this.step = step;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return step.apply(continuation);
    }
}
