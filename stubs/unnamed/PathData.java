package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Path as a canvas call takes it (no member is read). */
public class PathData {
}
