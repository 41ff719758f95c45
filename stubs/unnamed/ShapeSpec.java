package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Shape as restart lambdas pass it (not read by the View stand-in). */
public class ShapeSpec {
}
