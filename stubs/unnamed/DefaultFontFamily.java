package unnamed;

/** Stand-in for androidx.compose.ui.text.font.DefaultFontFamily. */
public final class DefaultFontFamily {
    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
