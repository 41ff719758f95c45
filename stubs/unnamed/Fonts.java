package unnamed;

/** Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver (no member is read). */
public interface Fonts {
}
