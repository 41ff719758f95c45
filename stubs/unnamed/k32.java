package unnamed;

/** Stand-in for androidx.compose.foundation.gestures.PressGestureScope (e = tryAwaitRelease: true when released). */
public interface k32 {
    Object e(y00 continuation);
}
