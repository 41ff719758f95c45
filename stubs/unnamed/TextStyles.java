package unnamed;

/** Stand-in for a renamed text helper: resolve = the style with its defaults filled in (the stand-in's styles carry none to fill). */
public final class TextStyles {
    private TextStyles() {
    }

    public static TextAppearance resolve(TextAppearance style, FontResolver fontResolver) {
        return style;
    }
}
