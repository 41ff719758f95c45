package unnamed;

/** Stand-in for androidx.compose.ui.text.font.GenericFontFamily (sans-serif, monospace, ...). */
public final class fq0 {
    public final String fontFamilyName;

    public fq0(String name, String fontFamilyName) {
        this.fontFamilyName = fontFamilyName;
    }

    @Override
    public String toString() {
        return fontFamilyName;
    }
}
