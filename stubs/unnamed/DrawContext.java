package unnamed;

/** Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (i = canvas). */
public interface DrawContext {
    AndroidCanvas i();
}
