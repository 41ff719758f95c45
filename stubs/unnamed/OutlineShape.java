package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Shape as a Painter draws it (createOutline). */
public interface OutlineShape {
    Object createOutline(long size, LayoutDirection layoutDirection, DrawingScope density);
}
