package unnamed;

/** Stand-in for Material 3 Text(text, modifier, color, ..., maxLines, minLines, style) under a renamed holder. */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextAppearance style,
            ComposeContext composer, int changed, int changed1, int defaults) {
        // Ignores fontSize, fontWeight, letterSpacing, lineHeight, softWrap and minLines, which
        // Material 3's Text applies.
        Material.text(composer, text, modifier, color, overflow, maxLines, style);
    }
}
