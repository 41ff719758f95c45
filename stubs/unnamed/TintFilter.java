package unnamed;

/** Stand-in for androidx.compose.ui.graphics.ColorFilter (no member is read). */
public class TintFilter {
}
