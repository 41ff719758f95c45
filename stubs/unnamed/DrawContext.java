package unnamed;

/** Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext. */
public interface DrawContext {
    AndroidCanvas getCanvas();
}
