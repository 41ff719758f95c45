package unnamed;

/** Stand-in for androidx.compose.ui.graphics.RenderEffect (no member is read). */
public class RenderEffect {
}
