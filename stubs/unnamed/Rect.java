package unnamed;

/** Stand-in for androidx.compose.ui.geometry.Rect (no member is read). */
public final class Rect {
}
