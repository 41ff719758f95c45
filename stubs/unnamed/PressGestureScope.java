package unnamed;

/** Stand-in for androidx.compose.foundation.gestures.PressGestureScope (tryAwaitRelease gives true when released). */
public interface PressGestureScope {
    Object tryAwaitRelease(Continuation continuation);
}
