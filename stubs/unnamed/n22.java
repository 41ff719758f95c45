package unnamed;

/** Stand-in for androidx.compose.ui.window.PopupPositionProvider (b = calculatePosition, packed IntOffset). */
public interface n22 {
    long b(long windowSize, long contentSize, vy0 anchorBounds, LayoutDirection layoutDirection);
}
