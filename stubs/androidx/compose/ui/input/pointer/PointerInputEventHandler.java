package androidx.compose.ui.input.pointer;

import unnamed.PointerScope;
import unnamed.Continuation;

/**
 * Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler (the block of
 * Modifier.pointerInput): run once per key with the node as its scope, where it registers its
 * gesture callbacks. It is a suspend function; the stand-in runs it without a continuation.
 */
public interface PointerInputEventHandler {
    Object invoke(PointerScope scope, Continuation continuation);
}
