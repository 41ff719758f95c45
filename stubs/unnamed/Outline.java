package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Outline (passed on; the View stand-in draws no outlines). */
public class Outline {
}
