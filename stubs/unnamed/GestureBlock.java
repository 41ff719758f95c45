package unnamed;

/** Stand-in for an R8 suspend-lambda group (kind 8: inside coroutineScope, detect drags on the pointer scope with the action). */
public final class GestureBlock implements Function2 {
    public final PointerScope scope;
    public final ActionLambda action;

    public GestureBlock(PointerScope scope, GestureTarget target, ActionLambda action, Continuation completion, byte kind) {
        this.scope = scope;
        this.action = action;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        scope.detectDragGestures(action);
        return Unit.INSTANCE;
    }
}
