package unnamed;

/** Stand-in for Material 3 Text(text, modifier, color, ..., maxLines, minLines, style) under a renamed holder. */
public final class TextComposables {
    private TextComposables() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextAppearance style,
            ComposeContext composer, int changed, int changed1, int defaults) {
        // Ignores fontSize, fontWeight, letterSpacing, lineHeight, softWrap and minLines, all of
        // which Material 3's Text applies.
        Material.text(composer, text, modifier, color, overflow, maxLines, style);
    }

    /** Text(text) with a library style the View stand-in does not read; the defaults give one unlimited line block. */
    public static void label(String text, ElementModifier style, ComposeContext composer, int changed, int defaults) {
        Material.text(composer, text, EmptyModifier.INSTANCE, 16L, 1, Integer.MAX_VALUE, null);
    }
}
