package unnamed;

/** Stand-in for androidx.compose.ui.text.font.GenericFontFamily (sans-serif, monospace, ...). */
public final class GenericFontFamily {
    public final String fontFamilyName;

    /**
     * The name argument is dropped here, while Compose keeps it as the public name property.
     */
    public GenericFontFamily(String name, String fontFamilyName) {
        this.fontFamilyName = fontFamilyName;
    }

    @Override
    public String toString() {
        return fontFamilyName;
    }
}
