package unnamed;

/** Stand-in for androidx.compose.ui.window.PopupPositionProvider (b = calculatePosition, packed IntOffset). */
public interface PopupPositionProvider {
    long b(long windowSize, long contentSize, IntRect anchorBounds, LayoutDirection layoutDirection);
}
