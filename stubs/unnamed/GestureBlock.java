package unnamed;

/** Stand-in for an R8 suspend-lambda group (kind 8: inside coroutineScope, detect drags on the pointer scope with the action). */
public final class GestureBlock implements BinaryOperation {
    public final PointerScope scope;
    public final GestureTarget target;
    public final ActionLambda action;
    public final y00 completion;
    public final byte kind;

    public GestureBlock(PointerScope scope, GestureTarget target, ActionLambda action, y00 completion, byte kind) {
        this.scope = scope;
        this.target = target;
        this.action = action;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        scope.detectDragGestures(action);
        return Unit.INSTANCE;
    }
}
