/*
 * Handles pointer input by running a gesture block. invoke wraps the target and both holders in an
 * ActionLambda, hands it with the pointer scope to a GestureBlock, and runs that block through
 * Scopes.runScoped with the caller's continuation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final GestureTarget target;
    public final ValueHolder first;
    public final ValueHolder second;

    public PointerGestureHandler(final GestureTarget target, final ValueHolder first, final ValueHolder second) {
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final PointerScope scope, final Continuation continuation) {
        final ValueHolder second = this.second;
        final GestureTarget target = this.target;
        final ValueHolder first = this.first;
        final ActionLambda action = new ActionLambda(target, first, second, (byte)26);
        final Object result = Scopes.runScoped(new GestureBlock(scope, target, action, null, (byte)8), continuation);
        // A suspended run returns the sentinel so the coroutine can resume later; otherwise the
        // handler finishes with UnitValue.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
