package unnamed;

/** Stand-in for the suspend block CollectorState runs in a scope: the step is a suspend () -> R, called with the continuation. */
public final class CollectAction implements BinaryOperation {
    public final CollectorState state;
    public final PlacementStep step;
    public final Continuation completion;

    public CollectAction(CollectorState state, PlacementStep step, Continuation completion) {
        this.state = state;
        this.step = step;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return step.apply(continuation);
    }
}
