package unnamed;

/** Stand-in for heightInLines(style, minLines, maxLines); the View stand-in lets the text view size itself. */
public final class LineLimitModifier extends ModifierElement {
    public LineLimitModifier(TextAppearance style, int minLines, int maxLines) {
    }
}
