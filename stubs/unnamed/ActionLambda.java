package unnamed;

/** Stand-in for an R8 Function2 group (kind 26: a drag callback that keeps the latest change and drag amount in its two states). */
public final class ActionLambda implements Function2 {
    public final ValueHolder first;
    public final ValueHolder second;

    public ActionLambda(GestureTarget target, ValueHolder first, ValueHolder second, byte kind) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object change, Object dragAmount) {
        first.setValue(change);
        second.setValue(dragAmount);
        return Unit.INSTANCE;
    }
}
