package unnamed;

/** Stand-in for androidx.compose.ui.graphics.painter.Painter as restart lambdas pass it (not drawn by the View stand-in). */
public class Painter {
}
