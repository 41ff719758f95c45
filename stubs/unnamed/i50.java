package unnamed;

/** Stand-in for androidx.compose.ui.text.font.DefaultFontFamily. */
public final class i50 {
    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
