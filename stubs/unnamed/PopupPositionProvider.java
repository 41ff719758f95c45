package unnamed;

/** Stand-in for androidx.compose.ui.window.PopupPositionProvider (the position is a packed IntOffset). */
public interface PopupPositionProvider {
    long calculatePosition(long windowSize, long contentSize, IntRect anchorBounds, LayoutDirection layoutDirection);
}
