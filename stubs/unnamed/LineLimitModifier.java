package unnamed;

/** Stand-in for heightInLines(style, minLines, maxLines); the View stand-in lets the text view size itself. */
public final class LineLimitModifier extends ModifierElement {
    public final TextAppearance style;
    public final int minLines;
    public final int maxLines;

    public LineLimitModifier(TextAppearance style, int minLines, int maxLines) {
        this.style = style;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }
}
