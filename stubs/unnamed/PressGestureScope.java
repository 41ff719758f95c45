package unnamed;

/** Stand-in for androidx.compose.foundation.gestures.PressGestureScope (e = tryAwaitRelease: true when released). */
public interface PressGestureScope {
    Object e(Continuation continuation);
}
