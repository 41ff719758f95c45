package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Paint (the one canvas here draws nothing, so it holds nothing). */
public class PaintSpec {
}
